/*
 * Shows a bottom sheet of actions on one community member: open their profile, ban or unban them,
 * send a direct message or share a business card. On view creation it reads the nav param from the
 * arguments and asks the profile view model for the member by local id. Each member emission
 * starts the settings and organization loads, whose privacy and user results decide which buttons
 * appear and what the message and card buttons act on. Ban opens a separate dialog, while unban
 * posts an event through an activity-scoped view model for another screen to handle. The profile,
 * ban and unban clicks dismiss this sheet.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.members.options

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import co.chatsdk.core.session.ChatSDK
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.DialogCommunityMemberOptionsBinding
import com.sollerix.android.attendee.model.ProfilePrivacy
import com.sollerix.android.attendee.model.User
import com.sollerix.android.attendee.ui.base.BaseBottomSheetDialogFragment
import com.sollerix.android.attendee.ui.community.communitydashboard.members.ban.BanMemberDialog
import com.sollerix.android.attendee.ui.community.communitydashboard.members.ban.BanMemberNavParam
import com.sollerix.android.attendee.ui.community.communitydashboard.members.ban.UnbanMemberActionEvent
import com.sollerix.android.attendee.ui.community.communitydashboard.members.profile.CommunityMemberProfileViewModel
import com.sollerix.android.attendee.ui.container.NonArchNavActivity
import com.sollerix.android.attendee.ui.ext.doOnSafeClick
import com.sollerix.android.attendee.ui.ext.navigateOrStartActivity
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.utils.BusinessCardUtils
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.ShareCardCallback
import com.sollerix.android.attendee.viewmodel.BusinessCardInfoViewModel
import com.sollerix.android.attendee.viewmodel.DirectMessageViewModel
import com.sollerix.android.attendee.viewmodel.SharedActionViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CommunityMemberOptionDialog : Hilt_CommunityMemberOptionDialog(true) {
    private val binding by viewBinding<DialogCommunityMemberOptionsBinding>()
    private val viewModel by viewModels<CommunityMemberProfileViewModel>()
    private val directMessageViewModel by viewModels<DirectMessageViewModel>()
    private val businessCardViewModel by viewModels<BusinessCardInfoViewModel>()
    /**
     * Scoped to the host activity, so an event sent here still reaches listeners after this sheet
     * is dismissed.
     */
    private val sharedActionViewModel by activityViewModels<SharedActionViewModel>()

    @Inject
    lateinit var spInstance: SPInstance

    /**
     * Assigned at the start of onViewCreated, before any click handler that reads it is wired.
     */
    private lateinit var param: CommunityMemberOptionNavParam

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    override fun setView(): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        param = CommunityMemberOptionDialogArgs.fromBundle(requireArguments()).param
        val localId = param.localId
        viewModel.getMember(localId, 0L)
        // Each member emission triggers fresh settings and organization requests for that member
        // and organization id.
        viewModel.member.observe(viewLifecycleOwner) { (member, organizationId) ->
            viewModel.getLocalSettings(member.id, organizationId)
            viewModel.getRemoteOrganization(member.id, organizationId)
            viewModel.setRequestingId(member.userId)
            // Ban needs all four conditions. For example, an admin viewing their own entry
            // (member.userId equals the current user id) with isBanned false gets no ban button.
            binding.btnBan.isVisible = param.isAdmin && !param.isBanned &&
                    !member.isTeamMember && member.userId != spInstance.user.id
            binding.btnUnban.isVisible = param.isAdmin && param.isBanned &&
                    !member.isTeamMember && member.userId != spInstance.user.id
        }

        viewModel.memberProfile.observe(viewLifecycleOwner) { _ ->
        }

        // Privacy drives which buttons are visible. User data drives what the message and card
        // buttons do.
        viewModel.profilePrivacy.observe(viewLifecycleOwner, ::viewMemberPrivacy)
        viewModel.userDB.observe(viewLifecycleOwner, ::viewMemberUserProfile)
        directMessageViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.progress.isVisible = isLoading
        }
        // The event wrapper is unwrapped through value, and the toast shows only when the content
        // is true.
        directMessageViewModel.showErrorMessage.observe(viewLifecycleOwner) { event ->
            event?.value?.let { shouldShowErrorMessage ->
                if (shouldShowErrorMessage) {
                    Toast.makeText(requireContext(), "Unable to create thread!", Toast.LENGTH_LONG).show()
                }
            }
        }
        // A non-null chat id closes the sheet and opens the chat screen for that thread.
        directMessageViewModel.showChatMessage.observe(viewLifecycleOwner) { event ->
            event?.value?.let { chatId ->
                dismiss()
                ChatSDK.ui().startChatActivityForID(requireContext(), chatId)
            }
        }

        observeErrors(directMessageViewModel)

        // This and the direct-message loading flag both write the same progress view, so whichever
        // emits last sets its visibility.
        businessCardViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.progress.isVisible = isLoading
        }
        // A successful card share, started from the callback in viewMemberUserProfile, ends here
        // with a success alert.
        businessCardViewModel.shareBusinessCard.observe(viewLifecycleOwner) { message ->
            BusinessCardUtils.showAlertSuccess(requireContext(), message)
        }
        BusinessCardUtils.observeDefaultErrors(
            businessCardViewModel.error,
            businessCardViewModel.errorCode,
            viewLifecycleOwner,
            requireContext(),
        )

        // Passes both a navigation action and an activity type for the same local id, and
        // navigateOrStartActivity uses them to reach the member profile.
        binding.btnInfo.doOnSafeClick(disposeBag) {
            navigateOrStartActivity(
                directions = CommunityMemberOptionDialogDirections.actionViewMemberProfile(
                    localId = localId,
                ),
                type = NonArchNavActivity.Type.CommunityMemberProfile(localId),
            )
            dismiss()
        }
        binding.btnBan.doOnSafeClick(disposeBag) {
            onBanMember()
        }
        // Initial state until the member is loaded; refined by the member observer
        binding.btnUnban.isVisible = param.isAdmin && param.isBanned
        binding.btnUnban.doOnSafeClick(disposeBag) {
            onUnbanMember()
        }
    }

    private fun onBanMember() {
        // Reads the latest loaded member. If none has arrived yet, the click does nothing and the
        // sheet stays open.
        viewModel.member.value?.first?.let { member ->
            val dialog = BanMemberDialog()
            dialog.arguments = bundleOf(
                "param" to BanMemberNavParam(
                    organizationId = member.organizationId,
                    communityId = member.communityId,
                    relationType = param.relationType,
                    relationId = param.relationId,
                    userId = member.userId,
                ),
            )
            // Shown on the activity's fragment manager rather than this sheet's child manager, so
            // it outlives the dismiss on the next line.
            dialog.show(requireActivity().supportFragmentManager, "BanMemberDialog")
            dismiss()
        }
    }

    private fun onUnbanMember() {
        // Builds the same fields the ban dialog receives. The unban request itself is left to
        // whoever observes the shared event.
        viewModel.member.value?.first?.let { member ->
            val banParam = BanMemberNavParam(
                organizationId = member.organizationId,
                communityId = member.communityId,
                relationType = param.relationType,
                relationId = param.relationId,
                userId = member.userId,
            )

            sharedActionViewModel.sendEvent(UnbanMemberActionEvent(banParam))
            dismiss()
        }
    }

    private fun viewMemberPrivacy(privacy: ProfilePrivacy) {
        // The first privacy result reveals the option list and hides the spinner.
        binding.contentOptions.visibility = VISIBLE
        binding.progress.visibility = GONE

        val currentUser = SPInstance.getInstance(requireContext()).user
        // Message and card actions are hidden on the viewer's own entry.
        if (privacy.userId == currentUser.id) {
            binding.btnMessage.visibility = GONE
            binding.btnBusinessCard.visibility = GONE
        } else {
            binding.btnMessage.visibility = if (privacy.allowsToDirectMessage) VISIBLE else GONE
            // The card button needs the member to allow exchange and the viewer not to hold the
            // card already. For example, allowsToExchangeBusinessCard true with haveMyCard true
            // hides it.
            binding.btnBusinessCard.visibility =
                if (privacy.allowsToExchangeBusinessCard && !privacy.haveMyCard) VISIBLE else GONE
        }
    }

    private fun viewMemberUserProfile(user: User) {
        // The message and card buttons get click handlers only once a user emission arrives. Each
        // later emission calls doOnSafeClick again with the newest user.
        binding.btnMessage.doOnSafeClick(disposeBag) {
            directMessageViewModel.openChat(user)
        }
        binding.btnBusinessCard.doOnSafeClick(disposeBag) {
            BusinessCardUtils.shareDialog(
                context = requireContext(),
                user = user,
                callback = object : ShareCardCallback {
                    // Only the share choice starts a request. The edit and update callbacks do
                    // nothing on this screen.
                    override fun onShareUserCard() {
                        // Uses the member's user id. The reply arrives through the loading,
                        // shareBusinessCard and error observers set up in onViewCreated.
                        businessCardViewModel.requestMyBusinessCard(userId = user.id)
                    }

                    override fun onEditUserCard() {}
                    override fun onUpdateUserCard(
                        companyName: String,
                        email: String,
                        fullName: String,
                        jobTitle: String,
                        userId: Long,
                        profileType: String,
                    ) {
                    }
                },
            )
        }
    }
}
