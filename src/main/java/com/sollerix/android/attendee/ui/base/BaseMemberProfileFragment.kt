/*
 * Base fragment for showing another member's profile. `initView` connects the loading, error, chat
 * and business-card outputs of two view models to dialogs, toasts and screens. The public `view*`
 * methods then use privacy settings, visibility flags and user data to set which rows and buttons
 * of the subclass-supplied `Views` are shown. `viewMemberProfile` reads the text already in each
 * field, so the text must be filled before it is called.
 */
package com.sollerix.android.attendee.ui.base

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import co.chatsdk.core.session.ChatSDK
import com.sollerix.android.attendee.model.ProfilePrivacy
import com.sollerix.android.attendee.ui.community.MemberProfile
import com.sollerix.android.attendee.utils.BusinessCardUtils
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.viewmodel.BusinessCardInfoViewModel
import com.sollerix.android.attendee.viewmodel.DirectMessageViewModel
import kotlin.Pair

/**
 * `T` and `P` are the two element types of the pair passed to `setMemberProfile`; `layoutId` is
 * handed straight to `BaseFragment`.
 */
abstract class BaseMemberProfileFragment<T, P>(layoutId: Int) : BaseFragment(layoutId) {
    private val directMessageViewModel by viewModels<DirectMessageViewModel>()
    private val businessCardViewModel by viewModels<BusinessCardInfoViewModel>()

    /**
     * Every `view*` method reads this, so the subclass must have it ready before calling any of
     * them.
     */
    abstract val views: Views

    data class Views(
        val txtCompany: TextView,
        val txtPosition: TextView,
        val txtEmail: TextView,
        val txtPhone: TextView,
        val txtAddress: TextView,
        val txtIndustry: TextView,
        val txtBusinessFunction: TextView,
        val txtBusinessRole: TextView,
        val containerCompany: LinearLayout,
        val containerPosition: LinearLayout,
        val containerBusinessFunction: LinearLayout,
        val containerBusinessRole: LinearLayout,
        val containerIndustry: LinearLayout,
        val containerEmail: LinearLayout,
        val containerPhone: LinearLayout,
        val containerAddress: LinearLayout,
        val btnSendMessage: Button,
        val btnBusinessCard: Button,
        val nestedScrollView: NestedScrollView
    )

    /**
     * Both view models feed this one dialog, so a false from either one hides it even while the
     * other is still loading.
     */
    private fun processLoadingState(loading: Boolean, message: String = "") {
        if (loading) {
            showProgressDialog(message)
        } else {
            hideProgressDialog()
        }
    }

    override fun initView() {
        directMessageViewModel.loading.observe(viewLifecycleOwner) { processLoadingState(it) }
        businessCardViewModel.loading.observe(viewLifecycleOwner) { processLoadingState(it) }

        // The toast appears only when the event content is true; a false value does nothing.
        directMessageViewModel.showErrorMessage.observe(viewLifecycleOwner) { event -> event?.getContentIfNotHandled()?.let {
            if (it) Toast.makeText(requireContext(), "Unable to create thread!", Toast.LENGTH_LONG).show()
            }
        }
        directMessageViewModel.showChatMessage.observe(viewLifecycleOwner) { event -> event?.getContentIfNotHandled()?.let {
            // The emitted value is passed as the thread ID for opening the chat screen.
            ChatSDK.ui().startChatActivityForID(requireContext(), it)
        }
        }
        businessCardViewModel.shareBusinessCard.observe(viewLifecycleOwner) {
            // The `!!` throws if the view model emits null here.
            BusinessCardUtils.showAlertSuccess(requireContext(), it!!)
        }

        BusinessCardUtils.observeDefaultErrors(
            businessCardViewModel.error,
            businessCardViewModel.errorCode,
            viewLifecycleOwner,
            requireContext()
        )

        directMessageViewModel.observeErrors()
    }

    fun viewMemberPrivacy(profilePrivacy: ProfilePrivacy) {
        views.apply {
            // On the signed-in user's own profile both buttons are hidden and the scroll view's
            // visibility is left as it was.
            if (profilePrivacy.userId == SPInstance.getInstance(requireContext()).user.id) {
                btnSendMessage.isVisible = false
                btnBusinessCard.isVisible = false
            } else {
                btnSendMessage.isVisible = profilePrivacy.allowsToDirectMessage

                // For example, with exchange allowed but `haveMyCard` true, the card button is
                // hidden.
                btnBusinessCard.isVisible =
                        profilePrivacy.allowsToExchangeBusinessCard && !profilePrivacy.haveMyCard

                // A false here hides the whole profile body, not only single rows.
                nestedScrollView.isVisible = profilePrivacy.allowsToViewProfile
            }
        }
    }

    fun viewMemberProfile(memberProfile: MemberProfile) {
        views.apply {
            // Each row needs both its flag and non-blank text, so a visible flag with text "  "
            // still hides the row.
            containerCompany.isVisible = memberProfile.isCompanyNameVisible && txtCompany.text.toString().isNotBlank()
            containerPosition.isVisible = memberProfile.isPositionTitleVisible && txtPosition.text.toString().isNotBlank()
            containerBusinessFunction.isVisible = memberProfile.isBusinessFunctionCodeVisible && txtBusinessFunction.text.toString().isNotBlank()
            containerBusinessRole.isVisible = memberProfile.isBusinessRoleCodeVisible && txtBusinessRole.text.toString().isNotBlank()
            containerIndustry.isVisible = memberProfile.isIndustryVisible && txtIndustry.text.toString().isNotBlank()
            containerEmail.isVisible = memberProfile.isEmailAddressVisible && txtEmail.text.toString().isNotBlank()
            containerPhone.isVisible = memberProfile.isPhoneVisible && txtPhone.text.toString().isNotBlank()
            containerAddress.isVisible = memberProfile.isAddressVisible && txtAddress.text.toString().isNotBlank()
        }
    }

    fun viewMemberUserProfile(user: com.sollerix.android.attendee.model.User) {
        views.apply {
            // Opening the chat reports its result through the `showChatMessage` and
            // `showErrorMessage` observers set up in `initView`.
            btnSendMessage.doOnSafeClick {
                directMessageViewModel.openChat(user)
            }

            btnBusinessCard.doOnSafeClick {
                // The card is created only from the dialog's callback, from the signed-in user's
                // ID to this member's ID; the outcome arrives through `shareBusinessCard` or the
                // default error observers.
                BusinessCardUtils.shareDialog(requireContext(), user) {
                    businessCardViewModel.createBusinessCard(
                        toUserId = user.id,
                        fromUserId = SPInstance.getInstance(requireContext()).user.id
                    )
                }
            }
        }
    }

    /**
     * This is the entry point for subclass data, typed by the class parameters `T` and `P`.
     */
    abstract fun setMemberProfile(data: Pair<T, P>)
}
