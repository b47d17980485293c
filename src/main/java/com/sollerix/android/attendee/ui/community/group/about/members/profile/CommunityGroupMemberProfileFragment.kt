/*
 * Shows one community group member's profile. initView reads the local id and community id from
 * the navigation arguments, asks the view model to load that member, and subscribes to its member,
 * profile, privacy and user streams. Each member update arrives as a pair with an organization id.
 * setMemberProfile fills the header and contact fields from that update and starts the follow-up
 * loads for the member's settings, organization and requesting user. Views passes the base class
 * this layout's text fields, containers and buttons.
 */
package com.sollerix.android.attendee.ui.community.group.about.members.profile

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentCommunityGroupMemberProfileBinding
import com.sollerix.android.attendee.db.models.getFullAddress
import com.sollerix.android.attendee.model.GroupMember
import com.sollerix.android.attendee.ui.base.BaseMemberProfileFragment
import com.sollerix.android.attendee.ui.ext.loadImage
import com.sollerix.android.attendee.ui.ext.showUserProfileOptions
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.utils.IntentSender
import com.sollerix.android.attendee.utils.PhoneEmailUtils
import com.sollerix.android.attendee.utils.SPInstance
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CommunityGroupMemberProfileFragment :
    Hilt_CommunityGroupMemberProfileFragment<GroupMember, Long>(
        R.layout.fragment_community_group_member_profile
    ) {

    /**
     * A new Views is built from the current binding on every read, so it is only valid while the
     * fragment's view exists.
     */
    override val views: Views get() {
        return Views(
            txtCompany = binding.txtCompany,
            txtPosition = binding.txtPosition,
            txtEmail = binding.txtEmail,
            txtPhone = binding.txtPhone,
            txtAddress = binding.txtAddress,
            txtIndustry = binding.txtIndustry,
            txtBusinessFunction = binding.txtBusinessFunction,
            txtBusinessRole = binding.txtBusinessRole,
            containerCompany = binding.containerCompany,
            containerPosition = binding.containerPosition,
            containerBusinessFunction = binding.containerBusinessFunction,
            containerBusinessRole = binding.containerBusinessRole,
            containerIndustry = binding.containerIndustry,
            containerEmail = binding.containerEmail,
            containerPhone = binding.containerPhone,
            containerAddress = binding.containerAddress,
            btnSendMessage = binding.btnSendMessage,
            btnBusinessCard = binding.btnBusinessCard,
            nestedScrollView = binding.nestedScrollView
        )
    }

    override fun initView() {
        super.initView()

        // requireArguments throws if the fragment was opened without an arguments bundle.
        val args = CommunityGroupMemberProfileFragmentArgs.fromBundle(requireArguments())
        val localId = args.localId
        val communityId = args.communityId
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        // Until a member has been loaded, member.value is null and tapping this button does
        // nothing.
        binding.btnMore.doOnSafeClick {
            viewModel.member.value?.first?.let { member ->
                requireContext().showUserProfileOptions(member)
            }
        }

        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.run {
            getMember(localId, communityId)

            member.observe(viewLifecycleOwner, ::setMemberProfile)
            memberProfile.observe(viewLifecycleOwner, ::viewMemberProfile)
            profilePrivacy.observe(viewLifecycleOwner, ::viewMemberPrivacy)
            userDB.observe(viewLifecycleOwner, ::viewMemberUserProfile)
        }
    }

    /**
     * Does nothing, because all loading starts from initView.
     */
    override fun initData() = Unit

    override fun setMemberProfile(pair: Pair<GroupMember, Long>) {
        val member = pair.first
        val organizationId = pair.second
        // The options button is hidden when viewing the signed-in user's own profile
        binding.btnMore.isVisible = spInstance.user?.let { it.id == member.userId } != true
        // The settings and organization loads use the member's id, but the requesting id is set
        // from member.userId.
        viewModel.getLocalSettings(member.id, organizationId)
        viewModel.getRemoteOrganization(member.id, organizationId)
        viewModel.setRequestingId(member.userId)
        binding.run {
            imgMember.loadImage(pair.first)
            tvProfileName.text = member.fullName
            // The no-result view appears only when isDisplayProfile returns false for the stored
            // preferences.
            tvNoResult.isVisible = pair.first.isDisplayProfile(spInstance).not()
            txtCompany.text = member.companyName
            txtPosition.text = member.positionTitle
            txtEmail.text = member.emailAddress?.value
            // These click handlers capture this update's member, so a later update replaces them;
            // a missing email or phone makes the tap a no-op.
            txtEmail.doOnSafeClick {
                member.emailAddress?.value?.let {
                    IntentSender.email(requireContext(), it)
                }
            }
            txtPhone.text = member.phoneNumber?.value
            txtPhone.doOnSafeClick {
                member.phoneNumber?.value?.let {
                    PhoneEmailUtils.callPhone(requireContext(), it)
                }
            }

            // A null address leaves the field's text null.
            txtAddress.text = member.address?.getFullAddress(spInstance)
            txtIndustry.text = member.industry?.name
            txtBusinessFunction.text = member.businessFunction?.name
            txtBusinessRole.text = member.businessRole?.name
        }
    }

    private val binding: FragmentCommunityGroupMemberProfileBinding by viewBinding(FragmentCommunityGroupMemberProfileBinding::bind)

    private val viewModel: CommunityGroupMemberProfileViewModel by viewModels()

    /**
     * Injected by Hilt and read in setMemberProfile, where the stored user is compared with the
     * member.
     */
    @Inject
    lateinit var spInstance: SPInstance
}
