/*
 * Shows one registration transaction: a header with its id and creation time, invoice totals, one
 * row per ticket sale with attendee, price, approval and payment badge, QR code and check-in
 * state, and a purchaser block with either a pay button or a status banner. Each resume starts a
 * chain: loadData, fetchInvoice, fetchEventTicketFlags, fetchTicket and fillTicket, which starts
 * both fetchOrgGdprStatus and fetchEventDetail; fetchEventDetail ends in fillPurchaserInfo. Fields
 * such as isPurchaser, isDoorPrice and the attendee counters are written early in this chain and
 * read by later steps, so the order of the calls matters. Header clicks go through onClick, and
 * the view-more toggle rebuilds the ticket list. The policy dialog's buttons come back through the
 * PolicyURLandTerms callbacks.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import com.amulyakhare.textdrawable.TextDrawable
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.api.request.Request
import com.sollerix.android.attendee.api.service.EventApiService
import com.sollerix.android.attendee.api.service.OrganizationApiService
import com.sollerix.android.attendee.api.service.TransactionApiService
import com.sollerix.android.attendee.databinding.FragmentRegistrationBinding
import com.sollerix.android.attendee.enums.EventStage
import com.sollerix.android.attendee.enums.MoneySymbol
import com.sollerix.android.attendee.model.InvoiceEventTransaction
import com.sollerix.android.attendee.models.CurrencyApiModel
import com.sollerix.android.attendee.models.Event
import com.sollerix.android.attendee.models.Organization
import com.sollerix.android.attendee.models.Registration
import com.sollerix.android.attendee.models.TransactionKT
import com.sollerix.android.attendee.repository.EventRepository
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.ui.activities.EBWebviewActivity
import com.sollerix.android.attendee.ui.activitiesKt.TicketAttendeeActivity
import com.sollerix.android.attendee.ui.container.ArchNavActivity
import com.sollerix.android.attendee.ui.events.sessions.RegisteredSessionsParam
import com.sollerix.android.attendee.ui.ext.doOnSafeClick
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale
import com.sollerix.android.attendee.utils.ErrorHandler
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.utils.L
import com.sollerix.android.attendee.utils.PolicyURLandTerms
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.buildName
import com.sollerix.android.attendee.utils.getNameInitial
import com.sollerix.android.attendee.utils.updateGdprStatus
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * Acts as the click listener for the header controls and as the PolicyURLandTerms dialog listener.
 * initData registers it with PolicyURLandTerms, so the dialog's accept and delete buttons reach
 * OnClickButton and OnDeleteClickButton.
 */
@AndroidEntryPoint
class RegistrationFragment : Hilt_RegistrationFragment(), View.OnClickListener, PolicyURLandTerms.OnClickDialogListener {

    /**
     * Null until fetchTicket succeeds. fillTicket, fillPurchaserInfo, fetchEventDetail and
     * getRegistrationStatus dereference it with !!, so they must only run after that request has
     * filled it.
     */
    private var registration: Registration? = null
    /**
     * Read from the fragment arguments in initData. loadData, the pay URL and every ticket-detail
     * intent dereference it.
     */
    private var transaction: TransactionKT? = null

    /**
     * Holds the result of getRegistrationStatus. setTransactionStatus reads it to pick the banner,
     * and onClick reads it to pick the explanation dialog.
     */
    private var registrationStatus: String = ""
    /**
     * Compared with the signed-in email to set isPurchaser, and with each attendee email to place
     * the purchaser tag. It is also the format argument of every status dialog message.
     */
    private var purchaserEmail: String? = ""
    /**
     * Applies only to non-purchasers: while true, fillTicket adds just the rows whose attendee
     * email equals loginUserEmail; the view-more button flips it and rebuilds the list.
     */
    private var isCollapse = true
    /**
     * Starts true and is set false by fillTicket as soon as any ticket's attendee email equals the
     * purchaser's email. The separate purchaser block is shown only while it stays true, and no
     * code here sets it back.
     */
    private var isShowPurchaserBlock = true
    /**
     * Read once in initData from SPInstance. Matching it against attendee emails decides which
     * rows a non-purchaser sees and may open.
     */
    private var loginUserEmail = ""

    /**
     * Seeded from the transaction. getRegistrationStatus uses attendeeCount == 0 to tell a fully
     * canceled or declined "Completed" transaction from one that still has attendees.
     */
    var attendeeCount = 0
    /**
     * These three start from the transaction's counts. fillTicket then adds one to the cancelled
     * count for each canceled attendee row and one to the declined count for each declined row.
     */
    private var checkedInAttendeeCount = 0
    private var cancelledAttendeeCount = 0
    private var declinedAttendeeCount = 0
    /**
     * Reset to 0 in onResume. fillTicket increments it for each sale whose status is
     * "AwaitingPayment" or whose attendee is "NotPaid". A value above zero turns an
     * "AwaitingApproval" or "Completed" transaction into "AwaitingPayment".
     */
    var notPaidAttendeeCount = 0
    /**
     * The legal and organization fields through orgName are filled by fetchOrgGdprStatus from the
     * organization profile and passed to the policy dialog.
     */
    private var termsOfConditionLink: String? = null
    private var privacyPolicyLink: String = ""
    private var generalLegalText: String? = null
    private var eventLegalText: String? = null
    /**
     * Dialog body text: the event legal text when it is non-empty, otherwise the general legal
     * text, otherwise it keeps its earlier value (initially empty).
     */
    private var message = ""
    private var orgName: String? = null

    /**
     * Set true in fetchTicket when the signed-in email equals the purchaser's email. It widens
     * what fillTicket shows and makes rows clickable, and it is one condition for the pay button.
     */
    private var isPurchaser = false
    /**
     * Taken from the registration's event organization in fetchTicket. It keys the profile request
     * and the GDPR consent update.
     */
    private var orgId: Long = 0L
    /**
     * The first ticket's attendee GDPR status. The policy dialog is only offered when it is "NO"
     * or "NA".
     */
    private var gdprStatus: String = ""

    /**
     * isShowQRCode and isEventGdprActivated come from fetchEventTicketFlags and default to false
     * when the response has no value.
     */
    private var isShowQRCode: Boolean = false
    private var isEventGdprActivated: Boolean = false
    /**
     * Set true by setTransactionStatus when the pay button is shown. Row click listeners read the
     * field when tapped, not when the row is built, so they pass the value set after
     * fetchEventDetail completes.
     */
    private var isShowPayBtn: Boolean = false
    /**
     * Set true by fillTicket when a visited ticket's payment way contains "Atdoor". Rows read it
     * while the loop runs, so a row sees the flag from itself and the rows before it. It also
     * keeps the pay button hidden.
     */
    private var isDoorPrice: Boolean = false

    /**
     * The injected services and repositories are filled by Hilt before any of the fetch methods
     * run.
     */
    @Inject
    lateinit var organizationRepository: OrganizationRepository
    @Inject
    lateinit var organizationApiService: OrganizationApiService
    @Inject
    lateinit var eventRepository: EventRepository
    @Inject
    lateinit var eventApiService: EventApiService
    @Inject
    lateinit var transactionApiService: TransactionApiService

    /**
     * Bound lazily to the fragment's view through the viewBinding delegate. Every write through it
     * targets the current fragment_registration layout.
     */
    private val binding by viewBinding(FragmentRegistrationBinding::bind)

    companion object {
        // Stores the transaction under the "TRANSACTION" key, which initData reads back. Both
        // places must use the same key.
        fun newInstance(transaction: TransactionKT): RegistrationFragment {
            val fragment = RegistrationFragment()
            val args = Bundle()
            args.putParcelable("TRANSACTION", transaction)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_registration

    override fun initView() {
    }

    /**
     * Runs before loadData. It pulls the transaction and the signed-in email, and copies the
     * server-side attendee counters so getRegistrationStatus starts from them.
     */
    override fun initData() {
        arguments?.let {
            transaction = it.getParcelable("TRANSACTION")
            loginUserEmail = SPInstance.getInstance(requireContext()).userEmail
            attendeeCount = transaction!!.attendeeCount
            checkedInAttendeeCount = transaction!!.checkedInAttendeeCount
            cancelledAttendeeCount = transaction!!.cancelledAttendeeCount
            declinedAttendeeCount = transaction!!.declinedAttendeeCount
        }

        // Registers this fragment as the PolicyURLandTerms callback, so the policy dialog's
        // buttons reach OnClickButton and OnDeleteClickButton.
        PolicyURLandTerms.setCallBackListener(this)
    }

    /**
     * Each resume reloads the whole screen. The not-paid counter is reset first because fillTicket
     * counts it again from zero.
     */
    override fun onResume() {
        super.onResume()
        notPaidAttendeeCount = 0
        if (isAdded)
            loadData()
    }

    /**
     * Builds a bare Event carrying only the id, GDPR flag and organization id copied from the
     * registration, then asks the repository for the details. The resulting allowOnlinePayment
     * decides whether fillPurchaserInfo may show the pay button.
     */
    private fun fetchEventDetail() {
        val event = Event()
        event.id = registration!!.event!!.id
        event.isGdprActivated = registration!!.event!!.isGdprActivated
        val organization = Organization()
        organization.id = registration!!.event!!.organization.id
        event.organization = organization
        eventRepository.getAndUpdateEventDetails(event, CommonUtil
                .getLanguageCode(requireContext())
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    fillPurchaserInfo(it.allowOnlinePayment)
                }, {
                    // On failure fillPurchaserInfo never runs, so the purchaser details and the
                    // status banner stay unfilled for this load.
                    ErrorHandler.handleError(requireContext(), it)
                })
                .addTo(disposeBag)
    }

    /**
     * First network step. Loading is shown on subscribe, and doFinally starts
     * fetchEventTicketFlags whether the invoice request succeeds or fails, so the ticket list
     * still loads without invoice data. Only the first invoice in the response is displayed.
     */
    private fun fetchInvoice() {
        eventApiService.getTransactionInvoice(transaction!!.eventId, transaction!!.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { fetchEventTicketFlags() }
                .subscribe({
                    it.value?.firstOrNull()?.let { fillInvoiceInfo(it) }
                }, {
                    ErrorHandler.handleError(requireContext(), it)
                })
                .addTo(disposeBag)
    }

    /**
     * Loads the organization profile to get its legal links and texts. The consent dialog is shown
     * only when the organization and the event both have GDPR on and the attendee status is "NO"
     * or "NA".
     */
    private fun fetchOrgGdprStatus() {

        organizationRepository.fetchOrgProfile(orgId, CommonUtil.getLanguageCode(baseActivityKt))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val isGdprActivated = it.isGdprActivated
                    termsOfConditionLink = it.termsOfConditionLink
                    privacyPolicyLink = it.privacyPolicyLink ?: ""
                    generalLegalText = it.generalLegalText
                    eventLegalText = it.eventLegalText
                    orgName = it.name
                    // Example: eventLegalText "" and generalLegalText "Terms" give message
                    // "Terms". When both are null or empty, message is left unchanged.
                    when {
                        eventLegalText != null && eventLegalText != "" -> {
                            message = eventLegalText!!
                        }
                        generalLegalText != null && generalLegalText != "" -> {
                            message = generalLegalText!!
                        }
                        else -> {
                        }
                    }
                    // The isFinishing check and the BadTokenException catch keep the dialog from
                    // being shown on an activity window that is going away; in that case the
                    // dialog is simply skipped.
                    if (isGdprActivated && !baseActivityKt.isFinishing) {
                        try {
                            when {
                                isEventGdprActivated && gdprStatus == "NO" -> {
                                    PolicyURLandTerms.showPolicyDialog(baseActivityKt, orgName, message, privacyPolicyLink, termsOfConditionLink)
                                }
                                isEventGdprActivated && gdprStatus == "NA" -> {
                                    PolicyURLandTerms.showPolicyDialog(baseActivityKt, orgName, message, privacyPolicyLink, termsOfConditionLink)
                                }
                            }
                        } catch (e: WindowManager.BadTokenException) {
                        }

                    }
                }, {
                    ErrorHandler.handleError(baseActivityKt, it)
                })
                .addTo(disposeBag)
    }

    /**
     * Third step of the chain. It stores the registration (an empty Registration when the response
     * has no value), fixes ticket currencies, works out isPurchaser and then builds the list. On
     * error it only logs and shows the content.
     */
    private fun fetchTicket() {
        transactionApiService.tickets(transaction!!.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    registration = it.value ?: Registration()
                    registration?.ticketSaleList?.forEach {
                        // A ticket price with an empty currency code takes the registration's
                        // code, or "CNY" when that is missing, so later MoneySymbol lookups have a
                        // code to work with.
                        if (it.ticket.ticketPrice.currency.code.isEmpty()) {
                            val currencyCode = registration?.currency?.code ?: "CNY"
                            val ticketCurrency = CurrencyApiModel(currencyCode)
                            it.ticket.ticketPrice.currency = ticketCurrency
                        }
                    }
                    orgId = registration?.event?.organization?.id!!
                    purchaserEmail = registration!!.purchaser!!.emailAddress?.value
                    // isPurchaser is only ever set to true here; an email mismatch leaves the
                    // earlier value.
                    if (loginUserEmail == purchaserEmail) {
                        isPurchaser = true
                    }
                    // Only non-purchasers get the view-more toggle, because purchasers already see
                    // every row. An exception from the binding is ignored so fillTicket still
                    // runs.
                    if (!isPurchaser) {
                        try {
                            binding.btnViewMore.visibility = View.VISIBLE
                        } catch (e: Exception) {
                        }
                    }
                    fillTicket()
                }, {
                    Timber.e(it)
                    showContent()
                })
                .addTo(disposeBag)
    }


    /**
     * Fills the amount section from the invoice. The amount paid is derived as faceTotal minus
     * balanceDue: for example, 100.0 and 40.0 show 60 paid and 40 due.
     */
    private fun fillInvoiceInfo(invoice: InvoiceEventTransaction) {
        // Only a positive face total reveals the amount section and renames the title to
        // purchaser; free invoices leave both as the layout sets them.
        if (invoice.faceTotal > 0.0) {
            binding.layoutAmount.visibility = View.VISIBLE
            binding.txtPurchaserTitle.text = getString(R.string.purchaser)
        }
        val currencyCode = invoice.currency?.code ?: ""
        // The currency code must name a MoneySymbol constant, because enum valueOf throws for any
        // other name. An empty code leaves all price texts unset.
        if (currencyCode.isNotEmpty()) {
            val moneySymbol = requireContext().getString(MoneySymbol.valueOf(currencyCode).moneySymbol)
            binding.txtTotalPrice.text = moneySymbol + "  " + CommonUtil.getMoney(invoice.faceTotal)
            binding.txtBalanceDue.text = moneySymbol + "  " + CommonUtil.getMoney(invoice.balanceDue)
            val amountPaid = invoice.faceTotal - invoice.balanceDue
            binding.txtAmountPaid.text = moneySymbol + "  " + CommonUtil.getMoney(amountPaid)
            binding.txtPayPrice.text = "(" + moneySymbol + "  " + CommonUtil.getMoney(invoice.balanceDue) + ")"
        }
    }

    /**
     * Last step of the chain, called from fetchEventDetail. It draws the purchaser avatar from
     * initials, fills the contact rows, then computes and applies the overall registration status.
     */
    private fun fillPurchaserInfo(allowOnlinePayment: Boolean) {
        if (this.isAdded) {
            val purchaser = registration!!.purchaser
            // The initials are null unless both the given and the family name are present; null
            // becomes an empty string in the drawable.
            val nameInitial = purchaser!!.let {
                it.givenName?.let { givenName ->
                    it.familyName?.let { familyName ->
                        getNameInitial(givenName, familyName).toUpperCase(Locale.getDefault())
                    }
                }
            }
            val textDrawable = TextDrawable.builder()
                    .beginConfig()
                    .width(100)
                    .height(100)
                    .fontSize(36)
                    .bold()
                    .endConfig()
                    .buildRect(nameInitial ?: "", ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            // The initials drawable is handed to Coil as the request data, so it is set on the
            // view through the same image loader as the remote avatars.
            binding.ivTicketPurchaserHead.let {
                Coil.imageLoader(it.context).enqueue(
                        ImageRequest.Builder(it.context)
                                .data(textDrawable)
                                .target(it)
                                .build()
                )
            }

            binding.txtPurchaserName.text = buildName(purchaser.givenName, purchaser.familyName)
            // Position and company rows are hidden when the value is null or empty, so blank lines
            // are not shown.
            if (purchaser.positionTitle == null || purchaser.positionTitle!!.isEmpty()) {
                binding.txtPurchaserPosition.visibility = View.GONE
            } else {
                binding.txtPurchaserPosition.text = purchaser.positionTitle
            }
            if (purchaser.companyName == null || purchaser.companyName!!.isEmpty()) {
                binding.txtPurchaserCompany.visibility = View.GONE
            } else {
                binding.txtPurchaserCompany.text = purchaser.companyName
            }
            binding.txtPurchaserEmail.text = purchaser.emailAddress?.value

            // The phone line, title and value appear only when a non-empty phone number exists.
            if (purchaser.phoneNumber != null && purchaser.phoneNumber!!.value != "") {
                binding.txtPurchaserPhone.text = purchaser.phoneNumber!!.value
                binding.linePurchaserPhone.visibility = View.VISIBLE
                binding.txtPurchaserPhoneTitle.visibility = View.VISIBLE
                binding.txtPurchaserPhone.visibility = View.VISIBLE
            }
            // The counters, isDoorPrice and notPaidAttendeeCount used here were filled by
            // fillTicket, which ran earlier in the chain, so this must stay after fillTicket.
            registrationStatus = getRegistrationStatus()
            setTransactionStatus(isPurchaser, allowOnlinePayment)
        }
    }

    /**
     * Rebuilds every ticket row from registration. It runs after fetchTicket and again on each
     * view-more toggle. Besides inflating views it updates shared state: the purchaser block flag,
     * gdprStatus, isDoorPrice and the not-paid, cancelled and declined counters. It then starts
     * the GDPR and event detail requests.
     */
    private fun fillTicket() {
        if (this.isAdded) {
            val ticketSaleList = registration!!.ticketSaleList
            if (!ticketSaleList.isNullOrEmpty()) {
                //check the tickets exist purchaser.email
                if (ticketSaleList.size == 1) {
                    if (purchaserEmail == ticketSaleList[0].attendee.email) {
                        isShowPurchaserBlock = false
                    }
                } else {
                    for (ticketSale in ticketSaleList) {
                        if (purchaserEmail == ticketSale.attendee.email) {
                            isShowPurchaserBlock = false
                        }
                    }
                }
                //get attendee gdpr status
                gdprStatus = ticketSaleList[0].attendee.gdprStatus
            }
            // Started only after gdprStatus is read above, because the dialog decision depends on
            // it.
            fetchOrgGdprStatus()
            binding.txtTicketCount.text = "x " + ticketSaleList!!.size

            // Index of the final row; for purchasers that row gets the bottom background that
            // closes the card.
            val lastPosition = ticketSaleList.size - 1
            // Clears the previous rows so a rebuild from view-more does not append duplicates.
            binding.containerTicket.removeAllViews()
            ticketSaleList.forEachIndexed { index, it ->

                val view: View = if (it.ticket.isGroupTicket) LayoutInflater.from(baseActivityKt).inflate(R.layout.item_registration_group_ticket, null, false)
                    else LayoutInflater.from(baseActivityKt).inflate(R.layout.item_registration_individual_ticket, null, false)

                if (it.ticket.ticketPrice.paymentWay.contains("Atdoor")) {
                    L.e("isDoorPrice =" + isDoorPrice.toString())
                    isDoorPrice = true
                }

                // Purchasers see every row. Other users see only their own rows while collapsed
                // and all rows once expanded. Rows that are not added are still processed, so the
                // counters count every sale.
                if (isPurchaser) {
                    binding.containerTicket.addView(view)
                } else {
                    if (isCollapse) {
                        if (it.attendee.email == loginUserEmail) {
                            binding.containerTicket.addView(view)
                        }
                    } else {
                        binding.containerTicket.addView(view)
                    }
                }
                // Example: one sale "AwaitingPayment" and another with paidStatus "NotPaid" give
                // notPaidAttendeeCount 2 for this pass.
                if (it.status == "AwaitingPayment" || it.attendee.paidStatus == "NotPaid") {
                    notPaidAttendeeCount++
                }

                // These three views exist only in the group layout, so they are null for
                // individual tickets and are dereferenced only inside the group branch.
                val layoutGroupName: LinearLayout? = if(it.ticket.isGroupTicket) view.findViewById(R.id.layout_group_ticket_name) else null
                val txtGroupName: TextView? = if(it.ticket.isGroupTicket) view.findViewById(R.id.txt_group_ticket_name) else null
                val txtGroupTicketCount: TextView? = if(it.ticket.isGroupTicket) view.findViewById(R.id.txt_group_ticket_count) else null
                val layoutTicket: LinearLayout = view.findViewById(R.id.layout_ticket_bg)
                val layoutAttendee: LinearLayout = view.findViewById(R.id.row_ticket_owner_info)
                val txtTicketPurchaser: TextView = view.findViewById(R.id.txt_attendee_contact_person)
                val imgAvatar: CircleImageView = view.findViewById(R.id.img_user_avatar)
                val txtAvatar: TextView = view.findViewById(R.id.txt_avatar)
                val txtTicketAttendeeName: TextView = view.findViewById(R.id.txt_name)
                val txtTicketAttendeePosition: TextView = view.findViewById(R.id.txt_position)
                val txtTicketAttendeeCompany: TextView = view.findViewById(R.id.txt_company_name)
                val ivRowArrow: ImageView = view.findViewById(R.id.iv_row_attendee_arrow)
                val layoutTicketType: LinearLayout = view.findViewById(R.id.layout_ticket_type)
                val txtTicketType: TextView = view.findViewById(R.id.txt_ticket_type)
                val txtTicketPrice: TextView = view.findViewById(R.id.txt_ticket_price)
                val txtTicketStatus: TextView = view.findViewById(R.id.txt_pay_status)
                val txtBarcode: TextView = view.findViewById(R.id.txt_attendee_barcode)
                val imgQRCode: ImageView = view.findViewById(R.id.img_qr_code)
                val ivCheckedInStatus: ImageView = view.findViewById(R.id.iv_checked_in)
                val txtCheckedInStatus: TextView = view.findViewById(R.id.txt_checked_in_status)
                val txtCheckedInTime: TextView = view.findViewById(R.id.txt_checked_in_time)
                val sessionContent = view.findViewById<ConstraintLayout>(R.id.content_session)
                // The sessions block shows only when the sale has at least one session, and the
                // count text carries the number.
                sessionContent.visibility = if (it.numberOfSessions > 0) View.VISIBLE else View.GONE

                val txtSessionCount = view.findViewById<MaterialTextView>(R.id.txtSessionCount)
                txtSessionCount.text = it.numberOfSessions.toString()
                // Opens the registered sessions screen for this sale's agenda items. The event id
                // falls back to 0 when there is no transaction. The click is tied to disposeBag.
                sessionContent.doOnSafeClick(disposeBag) {
                    startActivity(
                            ArchNavActivity.newIntent(
                                    requireContext(), ArchNavActivity.Type.RegisteredSessionsFragment(
                                    RegisteredSessionsParam(transaction?.eventId
                                            ?: 0L, it.agendaItemSales)
                                )
                            )
                    )
                }
                // Setting a background drawable can replace a view's padding with the drawable's
                // own padding, so the padding is saved here and restored after the background is
                // set.
                val tmpBottomPaddingPx = layoutTicket.paddingBottom
                val tmpTopPaddingPx = layoutTicket.paddingTop
                val tmpRightPaddingPx = layoutTicket.paddingRight
                val tmpLeftPaddingPx = layoutTicket.paddingLeft

                // Purchasers get a bottom-edge background on the final row and middle backgrounds
                // elsewhere; non-purchasers always get the middle background.
                if (isPurchaser) {
                    if (index == lastPosition) {
                        layoutTicket.setBackgroundResource(R.drawable.ic_registration_bottom_bg)
                    } else {
                        layoutTicket.setBackgroundResource(R.drawable.ic_registration_middle_bg)
                    }
                } else {
                    layoutTicket.setBackgroundResource(R.drawable.ic_registration_middle_bg)
                }
                layoutTicket.setPadding(tmpLeftPaddingPx, tmpTopPaddingPx, tmpRightPaddingPx, tmpBottomPaddingPx)

                // A ticket with a positive face value labels its owner as purchaser, a free one as
                // contact person.
                if (it.faceValue > 0.0) {
                    txtTicketPurchaser.text = getString(R.string.purchaser)
                } else {
                    txtTicketPurchaser.text = getString(R.string.contact_person)
                }
                // With several tickets the tag appears only on the row whose attendee is the
                // purchaser; a single ticket never shows it.
                if (ticketSaleList.size > 1) {
                    txtTicketPurchaser.visibility = if (purchaserEmail == it.attendee.email) View.VISIBLE else View.GONE
                } else if (ticketSaleList.size == 1) {
                    txtTicketPurchaser.visibility = View.GONE
                }

                // Group headers are merged over neighbouring rows. Example: group ids A, A, B show
                // a header on rows 0 and 2, and row 1 hides both the header and the ticket type.
                // Rows of one group must be next to each other in the list for this merge to
                // happen.
                if(it.ticket.isGroupTicket) {
                    if(index == 0) {
                        layoutGroupName!!.visibility = View.VISIBLE
                        txtGroupName!!.text = it.ticket.title
                        txtGroupTicketCount!!.text = "x" + it.ticketSaleGroup.groupCapacity
                        layoutTicketType.visibility = View.VISIBLE
                    } else if(it.ticketSaleGroup.id == ticketSaleList[index - 1].ticketSaleGroup.id) {
                        layoutGroupName!!.visibility = View.GONE
                        layoutTicketType.visibility = View.GONE
                    } else {
                        layoutGroupName!!.visibility = View.VISIBLE
                        txtGroupName!!.text = it.ticket.title
                        txtGroupTicketCount!!.text = "x" + it.ticketSaleGroup.groupCapacity
                        layoutTicketType.visibility = View.VISIBLE
                    }
                } else {
                    layoutTicketType.visibility = View.VISIBLE
                }



                // The initials are shown first. A successful Coil load swaps in the image and
                // hides the initials; a failed load keeps the initials visible.
                val avatarUrl = ImageUtils.getShownUrl(baseActivityKt, it.attendee.icon?.uri)
                imgAvatar.visibility = View.GONE
                txtAvatar.visibility = View.VISIBLE
                txtAvatar.text = CommonUtil.getNameInitial(it.attendee.firstName, it.attendee.lastName)


                imgAvatar.let {
                    Coil.imageLoader(imgAvatar.context).enqueue(
                            ImageRequest.Builder(imgAvatar.context)
                                    .data(avatarUrl)
                                    .target(imgAvatar)
                                    .target(
                                            onError = {
                                                imgAvatar.visibility = View.GONE
                                                txtAvatar.visibility = View.VISIBLE
                                            },
                                            onSuccess = { result ->
                                                imgAvatar.setImageDrawable(result)
                                                imgAvatar.visibility = View.VISIBLE
                                                txtAvatar.visibility = View.GONE
                                            }
                                    ).build()
                    )
                }


                // The position, name and company rows are each hidden when their value is null or
                // empty, and shown with the text otherwise.
                if (it.attendee.position == null || it.attendee.position!!.isEmpty()) {
                    txtTicketAttendeePosition.visibility = View.GONE
                } else {
                    txtTicketAttendeePosition.visibility = View.VISIBLE
                    txtTicketAttendeePosition.text = it.attendee.position
                }
                val name: String? = CommonUtil.buildName(it.attendee.firstName, it.attendee.lastName)
                if (name.isNullOrEmpty()) {
                    txtTicketAttendeeName.visibility = View.GONE
                } else {
                    txtTicketAttendeeName.visibility = View.VISIBLE
                    txtTicketAttendeeName.text = CommonUtil.buildName(it.attendee.firstName, it.attendee.lastName)
                }
                if (it.attendee.companyName == null || it.attendee.companyName!!.isEmpty()) {
                    txtTicketAttendeeCompany.visibility = View.GONE
                } else {
                    txtTicketAttendeeCompany.visibility = View.VISIBLE
                    txtTicketAttendeeCompany.text = it.attendee.companyName
                }
                txtTicketType.text = it.ticket.title
                // The barcode text and QR image start visible; the status branches below hide them
                // for rows the user may not use.
                txtBarcode.text = "#" + it.attendee.barcode

                // The QR image URL is built from the attendee barcode and the event id. A
                // placeholder shows while it loads and a failure drawable shows if it cannot be
                // loaded.
                imgQRCode.let { imageView ->
                    Coil.imageLoader(imageView.context).enqueue(
                            ImageRequest.Builder(imageView.context)
                                    .data(ImageUtils.getShownUrl(requireContext(), CommonUtil.makeQrCodeUrl(it.attendee.barcode, transaction!!.eventId)))
                                    .target(imageView)
                                    .placeholder(R.drawable.progress_qr_code)
                                    .error(R.drawable.ic_qr_code_failed)
                                    .build()
                    )
                }

            // Checked-in rows show the icon and, when a timestamp above 0 exists, the check-in
            // time formatted in the Asia/Shanghai zone. Other rows show the not-checked-in text in
            // a different color with no time.
            if (it.attendee.hasCheckedIn) {
                ivCheckedInStatus.visibility = View.VISIBLE
                txtCheckedInStatus.visibility = View.VISIBLE
                txtCheckedInStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.eb_col_2))

                if (it.attendee.checkedinDateTime > 0L){
                    txtCheckedInTime.visibility = View.VISIBLE
                    txtCheckedInTime.text = DateTimeFormatterLocale.convertLongToDateTimeString(requireContext(), it.attendee.checkedinDateTime, "Asia/Shanghai")
                }
            }
            else{
                ivCheckedInStatus.visibility = View.GONE
                txtCheckedInStatus.visibility = View.VISIBLE
                txtCheckedInStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.eb_col_43))
                txtCheckedInStatus.text = resources.getString(R.string.not_checked_in)
                txtCheckedInTime.visibility = View.GONE

            }

                // Cancellation takes priority over approval status. The row is counted, striked
                // through and marked canceled. Only the purchaser or the attendee themself may
                // open it, and its barcode, QR and check-in views are hidden either way.
                if (it.attendee.hasCanceled) {
                    cancelledAttendeeCount++
                    txtTicketStatus.setBackgroundResource(R.drawable.bg_corner_red)
                    txtTicketStatus.text = resources.getString(R.string.canceled)
                    txtTicketAttendeeName.paintFlags = txtTicketAttendeeName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    txtTicketAttendeePosition.paintFlags = txtTicketAttendeePosition.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    txtTicketAttendeeCompany.paintFlags = txtTicketAttendeeCompany.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    txtTicketType.paintFlags = txtTicketType.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    txtTicketPrice.paintFlags = txtTicketPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    if (!isPurchaser && loginUserEmail != it.attendee.email) {
                        ivRowArrow.visibility = View.GONE
                        txtBarcode.visibility = View.GONE
                        imgQRCode.visibility = View.GONE
                        ivCheckedInStatus.visibility = View.GONE
                        txtCheckedInStatus.visibility = View.GONE
                        txtCheckedInTime.visibility = View.GONE
                    } else {
                        // Opens the attendee detail screen with the sale, event id, transaction
                        // id, pay-button flag and event status. The same extras are built in the
                        // approval branches below, so a change to one should be made to all of
                        // them.
                        layoutAttendee.setOnClickListener { _ ->
                            Intent().let { intent ->
                                intent.putExtra("ticket_sales", it)
                                intent.putExtra("event_id", transaction!!.eventId)
                                intent.putExtra("TRANSACTION_ID", transaction!!.id)
                                intent.putExtra("is_show_pay_button", isShowPayBtn)
                                intent.putExtra("TRANSACTION_EVENT_STATUS", transaction!!.eventStatus)
                                intent.setClass(requireContext(), TicketAttendeeActivity::class.java)
                                requireContext().startActivity(intent)
                            }
                        }
                        txtBarcode.visibility = View.GONE
                        imgQRCode.visibility = View.GONE
                        ivCheckedInStatus.visibility = View.GONE
                        txtCheckedInStatus.visibility = View.GONE
                        txtCheckedInTime.visibility = View.GONE
                    }

                    // "Free" shows the upper-cased free label; any other paid status shows symbol
                    // and price. The symbol is empty when the ticket's currency code is empty.
                    if (it.attendee.paidStatus == "Free") {
                        txtTicketPrice.text = resources.getString(R.string.all_free).toUpperCase(Locale.getDefault())
                    } else {
                        val moneySymbol = if (it.ticket.ticketPrice.currency.code != "") {
                            requireContext().getString(MoneySymbol.valueOf(it.ticket.ticketPrice.currency.code).moneySymbol)
                        } else {
                            ""
                        }
                        txtTicketPrice.text = moneySymbol + " " + CommonUtil.getMoney(it.ticket.ticketPrice.value)
                    }
                    txtAvatar.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_gray_circle_head_icon)
                } else {
                    // Approval status chooses the badge, who may open the row and which codes are
                    // shown. A status matching none of these four values leaves the badge as
                    // inflated.
                    when (it.attendee.approvalStatus) {
                        "Waitlist" -> {
                            txtTicketStatus.setBackgroundResource(R.drawable.bg_corner_orange)
                            txtTicketStatus.text = resources.getString(R.string.event_status_registration_waitlist)
                            if (isPurchaser) {
                                layoutAttendee.setOnClickListener { _ ->
                                    Intent().let { intent ->
                                        intent.putExtra("ticket_sales", it)
                                        intent.putExtra("event_id", transaction!!.eventId)
                                        intent.putExtra("TRANSACTION_ID", transaction!!.id)
                                        intent.putExtra("TRANSACTION_EVENT_STATUS", transaction!!.eventStatus)
                                        intent.putExtra("is_show_pay_button", isShowPayBtn)
                                        intent.putExtra("event_custom_url", transaction?.customUrl)
                                        intent.setClass(requireContext(), TicketAttendeeActivity::class.java)
                                        requireContext().startActivity(intent)
                                    }
                                }
                            } else {
                                layoutTicketType.visibility = View.GONE
                            }
                            txtBarcode.visibility = View.GONE
                            imgQRCode.visibility = View.GONE
                            ivCheckedInStatus.visibility = View.GONE
                            txtCheckedInStatus.visibility = View.GONE
                            txtCheckedInTime.visibility = View.GONE

                            // Every paid status other than "Free" shows the currency symbol and
                            // price.
                            if (it.attendee.paidStatus == "Free") {
                                txtTicketPrice.text = resources.getString(R.string.all_free).toUpperCase(Locale.getDefault())
                            } else if (it.attendee.paidStatus == "NotPaid") {
                                val moneySymbol = if (it.ticket.ticketPrice.currency.code != "") {
                                    requireContext().getString(MoneySymbol.valueOf(it.ticket.ticketPrice.currency.code).moneySymbol)
                                } else {
                                    ""
                                }
                                txtTicketPrice.text = moneySymbol + " " + CommonUtil.getMoney(it.ticket.ticketPrice.value)
                            } else {
                                val moneySymbol = if (it.ticket.ticketPrice.currency.code != "") {
                                    requireContext().getString(MoneySymbol.valueOf(it.ticket.ticketPrice.currency.code).moneySymbol)
                                } else {
                                    ""
                                }
                                txtTicketPrice.text = moneySymbol + " " + CommonUtil.getMoney(it.ticket.ticketPrice.value)
                            }
                        }
                        "Approved" -> {
                            // Approved is the only status that may keep barcode and QR visible:
                            // for the purchaser, and for the signed-in attendee's own row. Other
                            // users' rows lose the arrow and codes but keep the check-in state.
                            if (isPurchaser) {
                                layoutAttendee.setOnClickListener { _ ->
                                    Intent().let { intent ->
                                        intent.putExtra("ticket_sales", it)
                                        intent.putExtra("event_id", transaction!!.eventId)
                                        intent.putExtra("TRANSACTION_ID", transaction!!.id)
                                        intent.putExtra("is_show_pay_button", isShowPayBtn)
                                        intent.putExtra("TRANSACTION_EVENT_STATUS", transaction!!.eventStatus)
                                        intent.setClass(requireContext(), TicketAttendeeActivity::class.java)
                                        requireContext().startActivity(intent)

                                    }
                                }
                            } else {
                                if (it.attendee.email == loginUserEmail) {
                                    layoutAttendee.setOnClickListener { _ ->
                                        Intent().let { intent ->
                                            intent.putExtra("ticket_sales", it)
                                            intent.putExtra("event_id", transaction!!.eventId)
                                            intent.putExtra("TRANSACTION_ID", transaction!!.id)
                                            intent.putExtra("is_show_pay_button", isShowPayBtn)
                                            intent.putExtra("TRANSACTION_EVENT_STATUS", transaction!!.eventStatus)
                                            intent.setClass(requireContext(), TicketAttendeeActivity::class.java)
                                            requireContext().startActivity(intent)
                                        }
                                    }
                                } else {
                                    ivRowArrow.visibility = View.GONE
                                    txtBarcode.visibility = View.GONE
                                    imgQRCode.visibility = View.GONE
                                }
                            }

                            // The badge comes from paidStatus: "Free" gives a free badge,
                            // "NotPaid" gives a pay-at-door or not-paid badge, and any other value
                            // gives paid.
                            if (it.attendee.paidStatus == "Free") {
                                txtTicketStatus.setBackgroundResource(R.drawable.bg_ticket_paid)
                                txtTicketStatus.text = resources.getString(R.string.all_free).toUpperCase(Locale.getDefault())
                                txtTicketPrice.text = resources.getString(R.string.all_free).toUpperCase(Locale.getDefault())
                            } else if (it.attendee.paidStatus == "NotPaid") {
                                var isShowPayAtDoor = false
                                // Example: a NotPaid row for an Ongoing or Upcoming event, with
                                // isDoorPrice already true, gets the yellow pay-at-the-door badge.
                                // Any other event status falls through to the not-paid badge.
                                if (isDoorPrice && ((transaction!!.eventStatus!! == EventStage.Ongoing.status) || transaction!!.eventStatus!! == EventStage.Upcoming.status)) {
                                    txtTicketStatus.setBackgroundResource(R.drawable.bg_corer_yellow)
                                    txtTicketStatus.text = resources.getString(R.string.pay_at_the_door).toUpperCase(Locale.getDefault())
                                    isShowPayAtDoor = true
                                }
                                if (!isShowPayAtDoor) {
                                    txtTicketStatus.setBackgroundResource(R.drawable.bg_ticket_not_paid)
                                    txtTicketStatus.text = resources.getString(R.string.not_paid).toUpperCase(Locale.getDefault())
                                }
                                val moneySymbol = if (it.ticket.ticketPrice.currency.code != "") {
                                    requireContext().getString(MoneySymbol.valueOf(it.ticket.ticketPrice.currency.code).moneySymbol)
                                } else {
                                    ""
                                }
                                txtTicketPrice.text = moneySymbol + " " + CommonUtil.getMoney(it.ticket.ticketPrice.value)
                            } else {
                                txtTicketStatus.setBackgroundResource(R.drawable.bg_ticket_paid)
                                txtTicketStatus.text = resources.getString(R.string.paid).toUpperCase(Locale.getDefault())
                                val moneySymbol = if (it.ticket.ticketPrice.currency.code != "") {
                                    requireContext().getString(MoneySymbol.valueOf(it.ticket.ticketPrice.currency.code).moneySymbol)
                                } else {
                                    ""
                                }
                                txtTicketPrice.text = moneySymbol + " " + CommonUtil.getMoney(it.ticket.ticketPrice.value)
                            }
                        }
                        "Declined" -> {
                            // Declined rows are counted for getRegistrationStatus and struck
                            // through. Barcode, QR and check-in views are hidden in every case.
                            // Only the purchaser or the attendee themself can open the row, and
                            // others also lose the arrow.
                            declinedAttendeeCount++
                            txtTicketStatus.setBackgroundResource(R.drawable.bg_corner_red)
                            txtTicketStatus.text = resources.getString(R.string.event_status_declined)
                            txtTicketAttendeeName.paintFlags = txtTicketAttendeeName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            txtTicketAttendeePosition.paintFlags = txtTicketAttendeePosition.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            txtTicketAttendeeCompany.paintFlags = txtTicketAttendeeCompany.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            txtTicketType.paintFlags = txtTicketType.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            txtTicketPrice.paintFlags = txtTicketPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            if (isPurchaser) {
                                layoutAttendee.setOnClickListener { _ ->
                                    Intent().let { intent ->
                                        intent.putExtra("ticket_sales", it)
                                        intent.putExtra("event_id", transaction!!.eventId)
                                        intent.putExtra("TRANSACTION_ID", transaction!!.id)
                                        intent.putExtra("is_show_pay_button", isShowPayBtn)
                                        intent.putExtra("TRANSACTION_EVENT_STATUS", transaction!!.eventStatus)
                                        intent.setClass(requireContext(), TicketAttendeeActivity::class.java)
                                        requireContext().startActivity(intent)
                                    }
                                }
                                txtBarcode.visibility = View.GONE
                                imgQRCode.visibility = View.GONE
                                ivCheckedInStatus.visibility = View.GONE
                                txtCheckedInStatus.visibility = View.GONE
                                txtCheckedInTime.visibility = View.GONE
                            } else {
                                if (it.attendee.email == loginUserEmail) {
                                    layoutAttendee.setOnClickListener { _ ->
                                        Intent().let { intent ->
                                            intent.putExtra("ticket_sales", it)
                                            intent.putExtra("event_id", transaction!!.eventId)
                                            intent.putExtra("TRANSACTION_ID", transaction!!.id)
                                            intent.putExtra("is_show_pay_button", isShowPayBtn)
                                            intent.putExtra("TRANSACTION_EVENT_STATUS", transaction!!.eventStatus)
                                            intent.setClass(requireContext(), TicketAttendeeActivity::class.java)
                                            requireContext().startActivity(intent)

                                        }
                                    }
                                    txtBarcode.visibility = View.GONE
                                    imgQRCode.visibility = View.GONE
                                    ivCheckedInStatus.visibility = View.GONE
                                    txtCheckedInStatus.visibility = View.GONE
                                    txtCheckedInTime.visibility = View.GONE
                                } else {
                                    ivRowArrow.visibility = View.GONE
                                    txtBarcode.visibility = View.GONE
                                    imgQRCode.visibility = View.GONE
                                    ivCheckedInStatus.visibility = View.GONE
                                    txtCheckedInStatus.visibility = View.GONE
                                    txtCheckedInTime.visibility = View.GONE
                                }
                            }

                            if (it.attendee.paidStatus == "Free") {
                                txtTicketPrice.text = resources.getString(R.string.all_free).toUpperCase(Locale.getDefault())
                            } else if (it.attendee.paidStatus == "NotPaid") {
                                val moneySymbol = if (it.ticket.ticketPrice.currency.code != "") {
                                    requireContext().getString(MoneySymbol.valueOf(it.ticket.ticketPrice.currency.code).moneySymbol)
                                } else {
                                    ""
                                }
                                txtTicketPrice.text = moneySymbol + " " + CommonUtil.getMoney(it.ticket.ticketPrice.value)
                            } else {
                                val moneySymbol = if (it.ticket.ticketPrice.currency.code != "") {
                                    requireContext().getString(MoneySymbol.valueOf(it.ticket.ticketPrice.currency.code).moneySymbol)
                                } else {
                                    ""
                                }
                                txtTicketPrice.text = moneySymbol + " " + CommonUtil.getMoney(it.ticket.ticketPrice.value)
                            }
                            // Declined and canceled rows both get the gray avatar background so
                            // they stand apart from active attendees.
                            txtAvatar.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_gray_circle_head_icon)
                        }
                        "Pending" -> {
                            txtTicketStatus.setBackgroundResource(R.drawable.bg_corner_yellow)
                            txtTicketStatus.text = resources.getString(R.string.event_status_awaiting_approval)
                            if (isPurchaser) {
                                layoutAttendee.setOnClickListener { _ ->
                                    Intent().let { intent ->
                                        intent.putExtra("ticket_sales", it)
                                        intent.putExtra("event_id", transaction!!.eventId)
                                        intent.putExtra("TRANSACTION_ID", transaction!!.id)
                                        intent.putExtra("TRANSACTION_EVENT_STATUS", transaction!!.eventStatus)
                                        intent.putExtra("is_show_pay_button", isShowPayBtn)
                                        intent.putExtra("event_custom_url", transaction?.customUrl)
                                        intent.setClass(requireContext(), TicketAttendeeActivity::class.java)
                                        requireContext().startActivity(intent)
                                    }
                                }
                                txtBarcode.visibility = View.GONE
                                imgQRCode.visibility = View.GONE
                                ivCheckedInStatus.visibility = View.GONE
                                txtCheckedInStatus.visibility = View.GONE
                                txtCheckedInTime.visibility = View.GONE
                            } else {
                                layoutTicketType.visibility = View.GONE
                                txtBarcode.visibility = View.GONE
                                imgQRCode.visibility = View.GONE
                                ivCheckedInStatus.visibility = View.GONE
                                txtCheckedInStatus.visibility = View.GONE
                                txtCheckedInTime.visibility = View.GONE
                            }

                            if (it.attendee.paidStatus == "Free") {
                                txtTicketPrice.text = resources.getString(R.string.all_free).toUpperCase(Locale.getDefault())
                            } else if (it.attendee.paidStatus == "NotPaid") {
                                val moneySymbol = if (it.ticket.ticketPrice.currency.code != "") {
                                    requireContext().getString(MoneySymbol.valueOf(it.ticket.ticketPrice.currency.code).moneySymbol)
                                } else {
                                    ""
                                }
                                txtTicketPrice.text = moneySymbol + " " + CommonUtil.getMoney(it.ticket.ticketPrice.value)
                            } else {
                                val moneySymbol = if (it.ticket.ticketPrice.currency.code != "") {
                                    requireContext().getString(MoneySymbol.valueOf(it.ticket.ticketPrice.currency.code).moneySymbol)
                                } else {
                                    ""
                                }
                                txtTicketPrice.text = moneySymbol + " " + CommonUtil.getMoney(it.ticket.ticketPrice.value)
                            }
                        }
                    }
                }
                // When e-tickets are disabled for the event, the QR image is hidden on every row,
                // whatever the branches above decided.
                if (!isShowQRCode) {
                    imgQRCode.visibility = View.GONE
                }
            }

            // The separate purchaser block is shown only when no ticket belongs to the purchaser,
            // because otherwise the purchaser already appears as a tagged row.
            if (isShowPurchaserBlock) {
                binding.txtPurchaserTitle.visibility = View.VISIBLE
                binding.layoutPurchaser.visibility = View.VISIBLE
            }

            // Started last, so fillPurchaserInfo sees the counters and isDoorPrice from this whole
            // pass.
            fetchEventDetail()
        }
        // Runs even when the fragment is not added, so the content view is shown after every
        // attempt.
        showContent()
    }

    /**
     * Accepting the policy dialog records GDPR consent as "YES" for this organization, and for the
     * ticket that fillTicket reads it from, so a rebuilt list does not ask again.
     */
    override fun OnClickButton(view: View) {
        updateGdprStatus(organizationApiService, orgId, "YES") {
            registration?.ticketSaleList?.firstOrNull()?.attendee?.gdprStatus = "YES"
        }
    }

    /**
     * Declining the policy dialog leaves the screen. The isAdded check keeps it from acting on a
     * detached fragment.
     */
    override fun OnDeleteClickButton(view: View?) {
        if (isAdded) {
            baseActivityKt.onBackPressed()
        }
    }

    /**
     * Maps the server status together with the counts from fillTicket to the display status.
     * Examples: "AwaitingApproval" with one NotPaid row gives "AwaitingPayment"; "Canceled" with a
     * declined row gives "Declined"; "Completed" with no unpaid rows, attendeeCount 0 and two
     * cancellations gives "Canceled". Unknown statuses give "".
     */
    private fun getRegistrationStatus(): String {
        return when (registration!!.status) {
            "AwaitingPayment" -> {
                "AwaitingPayment"
            }
            "AwaitingApproval" -> {

                if (notPaidAttendeeCount > 0) {
                    "AwaitingPayment"
                } else {
                    "AwaitingApproval"
                }
            }
            "Canceled" -> {
                when {
                    // Declined wins over canceled when both counters are above zero; with neither,
                    // the result is "" and no banner shows.
                    declinedAttendeeCount > 0 -> {
                        "Declined"
                    }
                    cancelledAttendeeCount > 0 -> {
                        "Canceled"
                    }
                    else -> {
                        ""
                    }
                }
            }
            "Waitlist" -> {
                "Waitlist"
            }
            "Completed" -> {
                when {
                    notPaidAttendeeCount > 0 -> {
                        "AwaitingPayment"
                    }
                    attendeeCount == 0 && cancelledAttendeeCount > 0 -> {
                        "Canceled"
                    }
                    attendeeCount == 0 && declinedAttendeeCount > 0 -> {
                        "Declined"
                    }
                    else -> {
                        ""
                    }
                }
            }
            "Declined" -> {
                "Declined"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Applies registrationStatus to the pay button and the status banner. The pay button appears
     * only for an "AwaitingPayment" status when the user is the purchaser, the event allows online
     * payment and no door price was seen.
     */
    private fun setTransactionStatus(isPurchaser: Boolean, allowOnlinePayment: Boolean) {
        if (isAdded) {
            when (registrationStatus) {
                "AwaitingPayment" -> {
                    if (isPurchaser && allowOnlinePayment && !isDoorPrice) {
                        isShowPayBtn = true
                        binding.btnRegistrationPay.visibility = View.VISIBLE
                    } else {
                        binding.btnRegistrationPay.visibility = View.GONE
                    }
                    binding.layoutRegistrationApproval.visibility = View.GONE
                }
                "AwaitingApproval" -> {
                    // Awaiting approval shows the yellow banner and hides the paid and due amount
                    // rows.
                    binding.layoutRegistrationApproval.visibility = View.VISIBLE
                    binding.layoutRegistrationApproval.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_corner_yellow)
                    binding.txtRegistrationStatus.text = resources.getString(R.string.registration_waiting_approval)
                    binding.layoutAmountPaid.visibility = View.GONE
                    binding.layoutBalanceDue.visibility = View.GONE
                }
                "Canceled" -> {
                    binding.layoutRegistrationApproval.visibility = View.VISIBLE
                    binding.layoutRegistrationApproval.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_corner_red)
                    binding.txtRegistrationStatus.text = resources.getString(R.string.event_status_registration_canceled)
                    // The canceled, waitlist and declined banners make the status text clickable,
                    // so onClick can show the explanation dialog for that status.
                    binding.txtRegistrationStatus.setOnClickListener(this)

                    binding.btnRegistrationPay.visibility = View.GONE
                }
                "Waitlist" -> {
                    binding.layoutRegistrationApproval.visibility = View.VISIBLE
                    binding.layoutRegistrationApproval.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_corner_orange)
                    binding.txtRegistrationStatus.text = resources.getString(R.string.event_status_registration_waitlist)
                    binding.txtRegistrationStatus.setOnClickListener(this)

                    binding.btnRegistrationPay.visibility = View.GONE
                }
                "Completed" -> {
                    binding.layoutRegistrationApproval.visibility = View.GONE
                    binding.btnRegistrationPay.visibility = View.GONE
                }
                "Checkedin"->{
                    binding.layoutRegistrationApproval.visibility = View.GONE
                    binding.btnRegistrationPay.visibility = View.GONE
                }
                "Declined" -> {
                    binding.layoutRegistrationApproval.visibility = View.VISIBLE
                    binding.layoutRegistrationApproval.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_corner_red)
                    binding.txtRegistrationStatus.text = resources.getString(R.string.event_status_registration_declined)
                    binding.txtRegistrationStatus.setOnClickListener(this)

                    binding.btnRegistrationPay.visibility = View.GONE
                }
                else -> {
                    binding.layoutRegistrationApproval.visibility = View.GONE
                    binding.btnRegistrationPay.visibility = View.GONE
                }
            }
        }
    }

    /**
     * One handler serves the status text, warning icon, pay button and view-more button,
     * dispatched by view id.
     */
    override fun onClick(view: View) {
        when (view.id) {
            // Only these four statuses have an explanation dialog; any other registrationStatus
            // makes the tap do nothing.
            R.id.txt_registration_status, R.id.iv_registration_warning -> {
                when (registrationStatus) {
                    "AwaitingApproval" -> {
                        showDialog(R.string.registration_waiting_approval, R.string.registration_waiting_approval_content)
                    }
                    "Canceled" -> {
                        showDialog(R.string.event_status_registration_canceled, R.string.registration_canceled_content)
                    }
                    "Waitlist" -> {
                        showDialog(R.string.event_status_registration_waitlist, R.string.registration_status_user_on_waitlist_description)
                    }
                    "Declined" -> {
                        showDialog(R.string.event_status_registration_declined, R.string.registration_declined_content)
                    }
                }
            }
            // Builds the relative payment path for the web view. Example: customUrl "gala", event
            // 12 and transaction 34 give "/event/gala-12/register/34/payment-details/"; without a
            // custom URL it is "/event/12/register/34/payment-details/".
            R.id.btn_registration_pay -> {
                val url = StringBuilder()
                url.append("/event/")
                if (transaction!!.customUrl != null && transaction!!.customUrl!!.isNotEmpty()) {
                    url.append("${transaction!!.customUrl}-")
                }
                url.append(transaction!!.eventId)
                url.append("/register/${transaction!!.id}/payment-details/")
                val bundle = Bundle()
                bundle.putBoolean("has_token", true)
                bundle.putString("redirect_url", url.toString())
                val intent = Intent(requireContext(), EBWebviewActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            // Flips the collapse state, updates the toggle label and arrow, then rebuilds the list
            // so the row filter uses the new state.
            R.id.btn_view_more -> {
                if (isCollapse) {
                    isCollapse = false
                    binding.txtViewMore.text = resources.getString(R.string.view_less)
                    binding.ivViewMore.setImageResource(R.drawable.ic_arrow_drop_up_24dp)
                } else {
                    isCollapse = true
                    binding.txtViewMore.text = resources.getString(R.string.view_all)
                    binding.ivViewMore.setImageResource(R.drawable.ic_arrow_drop_down_24dp)
                }
                fillTicket()
            }
        }
    }

    /**
     * Title and message are string resource ids. The message is formatted with purchaserEmail as
     * its argument, so its resource may hold a placeholder for that email; String.format renders a
     * null email as "null".
     */
    private fun showDialog(title: Int, message: Int) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(title))
        builder.setMessage(String.format(getString(message), purchaserEmail))
        builder.setPositiveButton(R.string.close) { dialog, _ ->
            dialog.dismiss()
        }
        builder.create().show()
    }

    /**
     * This is the second step of the load chain: invoice, then this call, then fetchTicket, then
     * fillTicket, then the org GDPR and event detail requests, then fillPurchaserInfo.
     * isShowQRCode and isEventGdprActivated must be set here before fillTicket and
     * fetchOrgGdprStatus read them.
     */
    private fun fetchEventTicketFlags() {
        // Without a transaction nothing is requested and the chain stops here.
        val eventId: Long = if(transaction != null){ transaction!!.eventId } else return
        // Requests a projection listing only the id and the two flags read below.
        val request: Request = Request.Builder()
                .addProjection(listOf("id", "isETicketEnabled", "isGdprActivated"))
                .build()
        eventApiService.ticketQRCodeIsShow(eventId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A response without a value sets both flags false, which hides every QR code
                    // and suppresses the GDPR dialog.
                    isShowQRCode = it.value?.isETicketEnabled ?: false
                    isEventGdprActivated = it.value?.isGdprActivated ?: false
                        fetchTicket()
                }, {
                    // On failure the chain stops: the content is shown, but no tickets are fetched
                    // or drawn.
                    showContent()
                    ErrorHandler.handleError(requireContext(), it)
                })
                .addTo(disposeBag)
    }


    /**
     * Entry point of each load, called from onResume. It fills the header from the transaction,
     * starts fetchInvoice, and attaches the click listeners for the pay, warning and view-more
     * controls.
     */
    private fun loadData() {
        if (this.isAdded) {
            // The creation time is formatted in the Asia/Shanghai zone, the same zone used for the
            // check-in times.
            val ticketCreatedTime = DateTimeFormatterLocale.convertLongToDateTimeString(requireContext(), transaction!!.createdOn, "Asia/Shanghai")
            binding.txtRegistrationId.text = "#" + transaction!!.id
            binding.txtRegistrationTime.text = ticketCreatedTime
            fetchInvoice()
            binding.btnRegistrationPay.setOnClickListener(this)
            binding.ivRegistrationWarning.setOnClickListener(this)
            binding.btnViewMore.setOnClickListener(this)
        }
    }
}
