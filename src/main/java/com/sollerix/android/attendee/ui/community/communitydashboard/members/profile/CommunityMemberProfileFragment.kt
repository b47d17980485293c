/*
 * Shows one community member's profile. initView reads the localId argument, asks the view model
 * to load the member, and attaches observers for the member, profile, privacy and user data. Each
 * member value goes to setMemberProfile, which fills the header and detail fields and issues
 * further view-model loads keyed by the member and organization ids. The other three streams are
 * handed to inherited viewMember… methods, and the views getter exposes the detail fields, their
 * containers, both buttons and the scroll view to the base class.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.members.profile

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentCommunityMemberProfileBinding
import com.sollerix.android.attendee.domain.models.CommunityMember
import com.sollerix.android.attendee.ui.base.BaseMemberProfileFragment
import com.sollerix.android.attendee.ui.ext.loadImage
import com.sollerix.android.attendee.ui.ext.popBackStackOrFinish
import com.sollerix.android.attendee.ui.ext.showUserProfileOptions
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.db.models.getFullAddress
import com.sollerix.android.attendee.utils.IntentSender
import com.sollerix.android.attendee.utils.PhoneEmailUtils
import com.sollerix.android.attendee.utils.SPInstance
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CommunityMemberProfileFragment :
    Hilt_CommunityMemberProfileFragment<CommunityMember, Long>(R.layout.fragment_community_member_profile) {

    @Inject
    lateinit var spInstance: SPInstance

    private val binding by viewBinding(FragmentCommunityMemberProfileBinding::bind)
    private val viewModel: CommunityMemberProfileViewModel by viewModels()

    /**
     * Builds a new Views from the binding on every read instead of caching one, so each read
     * reflects the binding's current views.
     */
    override val views: Views get() {
        return Views(
            binding.txtCompany,
            binding.txtPosition,
            binding.txtEmail,
            binding.txtPhone,
            binding.txtAddress,
            binding.txtIndustry,
            binding.txtBusinessFunction,
            binding.txtBusinessRole,
            binding.containerCompany,
            binding.containerPosition,
            binding.containerBusinessFunction,
            binding.containerBusinessRole,
            binding.containerIndustry,
            binding.containerEmail,
            binding.containerPhone,
            binding.containerAddress,
            binding.btnSendMessage,
            binding.btnBusinessCard,
            binding.nestedScrollView
        )
    }

    override fun initView() {
        super.initView()

        // fromBundle throws IllegalArgumentException if localId is absent or null, so the screen
        // cannot open without it.
        val localId = CommunityMemberProfileFragmentArgs.fromBundle(requireArguments()).localId

        binding.toolbar.setNavigationOnClickListener {
            popBackStackOrFinish()
        }

        // Tapping does nothing until the member LiveData holds a value; only the member from the
        // pair is passed, not the organization id.
        binding.btnMore.doOnSafeClick {
            viewModel.member.value?.let {
                requireContext().showUserProfileOptions(it.first)
            }
        }

        // The load starts before the observers are attached; LiveData delivers its latest value on
        // observe, so a result that arrives first is still shown.
        viewModel.getMember(localId, 0L)

        // Every new member pair re-runs setMemberProfile, which also repeats the three view-model
        // calls inside it.
        viewModel.member.observe(viewLifecycleOwner) {
            setMemberProfile(it)
        }

        viewModel.memberProfile.observe(viewLifecycleOwner) {
            viewMemberProfile(it)
        }

        viewModel.profilePrivacy.observe(viewLifecycleOwner) {
            viewMemberPrivacy(it)
        }

        viewModel.userDB.observe(viewLifecycleOwner) {
            viewMemberUserProfile(it)
        }
    }

    /**
     * Left empty because all loading is started from initView.
     */
    override fun initData() {
    }

    override fun setMemberProfile(pair: Pair<CommunityMember, Long>) {
        val (member, organizationId) = pair
        // Options are hidden on the signed-in user's own profile
        binding.btnMore.isVisible = spInstance.user?.id != member.userId
        // Settings and the remote organization are keyed by member.id, while the requesting id
        // below uses member.userId.
        viewModel.getLocalSettings(member.id, organizationId)
        viewModel.getRemoteOrganization(member.id, organizationId)
        viewModel.setRequestingId(member.userId)

        binding.imgMember.loadImage(member)
        binding.tvProfileName.text = member.fullName
        // The "no result" view is hidden when isDisplayProfile returns true and shown otherwise.
        binding.tvNoResult.isGone = member.isDisplayProfile(spInstance)
        binding.txtCompany.text = member.companyName
        binding.txtPosition.text = member.positionTitle
        binding.txtEmail.text = member.emailAddress
        // The listener captures this member and is replaced on every call; with a null email the
        // text is empty and a tap does nothing.
        binding.txtEmail.doOnSafeClick {
            member.emailAddress?.let { IntentSender.email(requireContext(), it) }
        }
        binding.txtPhone.text = member.phoneNumber
        binding.txtPhone.doOnSafeClick {
            member.phoneNumber?.let { PhoneEmailUtils.callPhone(requireContext(), it) }
        }
        // A null address leaves the field's text null.
        binding.txtAddress.text = member.address?.getFullAddress(spInstance)
        binding.txtIndustry.text = member.industry?.name
        binding.txtBusinessFunction.text = member.businessFunction?.name
        binding.txtBusinessRole.text = member.businessRole?.name
    }
}
