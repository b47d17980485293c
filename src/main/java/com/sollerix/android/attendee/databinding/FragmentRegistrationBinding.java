/*
 * Wraps the fragment_registration tree in twenty-eight public final view fields plus a private
 * root, all filled once by bind. inflate builds the tree under an optional parent and passes it to
 * bind. bind resolves the ids one at a time in field order. Each failed lookup throws its own
 * NullPointerException at once, so no later lookup runs. A constructed instance therefore never
 * holds a null view, and the root must be a LinearLayout because bind casts it.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.sollerix.android.attendee.R;

/**
 * The views of fragment_registration, looked up once by id.
 */
public final class FragmentRegistrationBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; its LinearLayout type comes from the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtRegistrationId;

    @NonNull
    public final TextView txtRegistrationTime;

    @NonNull
    public final LinearLayout layoutAmount;

    @NonNull
    public final TextView txtTotalPrice;

    @NonNull
    public final LinearLayout layoutAmountPaid;

    @NonNull
    public final TextView txtAmountPaid;

    @NonNull
    public final LinearLayout layoutBalanceDue;

    @NonNull
    public final TextView txtBalanceDue;

    @NonNull
    public final TextView txtPayPrice;

    /**
     * Declared as LinearLayout, so whatever the layout puts at btn_registration_pay must be a
     * LinearLayout or a subclass; a Button there makes bind throw ClassCastException.
     */
    @NonNull
    public final LinearLayout btnRegistrationPay;

    @NonNull
    public final LinearLayout layoutRegistrationApproval;

    @NonNull
    public final TextView txtRegistrationStatus;

    @NonNull
    public final ImageView ivRegistrationWarning;

    @NonNull
    public final TextView txtPurchaserTitle;

    @NonNull
    public final LinearLayout layoutPurchaser;

    @NonNull
    public final ImageView ivTicketPurchaserHead;

    @NonNull
    public final TextView txtPurchaserName;

    @NonNull
    public final TextView txtPurchaserPosition;

    @NonNull
    public final TextView txtPurchaserCompany;

    @NonNull
    public final TextView txtPurchaserEmail;

    @NonNull
    public final TextView txtPurchaserPhoneTitle;

    @NonNull
    public final TextView txtPurchaserPhone;

    /**
     * Typed as plain View, so any widget class at line_purchaser_phone binds without a cast
     * failure; callers get only View methods unless they cast.
     */
    @NonNull
    public final View linePurchaserPhone;

    @NonNull
    public final TextView txtTicketCount;

    /**
     * bind checks only that container_ticket exists, not what it holds, so it may be empty when
     * the binding is created.
     */
    @NonNull
    public final LinearLayout containerTicket;

    /**
     * Like btnRegistrationPay, this must be a LinearLayout in the layout, or bind fails with
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout btnViewMore;

    @NonNull
    public final TextView txtViewMore;

    @NonNull
    public final ImageView ivViewMore;

    /**
     * Both this signature and bind's final call are positional. Swapping two arguments of the same
     * type, such as two TextViews, still compiles but silently binds the wrong views to the
     * fields.
     */
    private FragmentRegistrationBinding(@NonNull LinearLayout rootView, @NonNull TextView txtRegistrationId, @NonNull TextView txtRegistrationTime, @NonNull LinearLayout layoutAmount, @NonNull TextView txtTotalPrice, @NonNull LinearLayout layoutAmountPaid, @NonNull TextView txtAmountPaid, @NonNull LinearLayout layoutBalanceDue, @NonNull TextView txtBalanceDue, @NonNull TextView txtPayPrice, @NonNull LinearLayout btnRegistrationPay, @NonNull LinearLayout layoutRegistrationApproval, @NonNull TextView txtRegistrationStatus, @NonNull ImageView ivRegistrationWarning, @NonNull TextView txtPurchaserTitle, @NonNull LinearLayout layoutPurchaser, @NonNull ImageView ivTicketPurchaserHead, @NonNull TextView txtPurchaserName, @NonNull TextView txtPurchaserPosition, @NonNull TextView txtPurchaserCompany, @NonNull TextView txtPurchaserEmail, @NonNull TextView txtPurchaserPhoneTitle, @NonNull TextView txtPurchaserPhone, @NonNull View linePurchaserPhone, @NonNull TextView txtTicketCount, @NonNull LinearLayout containerTicket, @NonNull LinearLayout btnViewMore, @NonNull TextView txtViewMore, @NonNull ImageView ivViewMore) {
        this.rootView = rootView;
        this.txtRegistrationId = txtRegistrationId;
        this.txtRegistrationTime = txtRegistrationTime;
        this.layoutAmount = layoutAmount;
        this.txtTotalPrice = txtTotalPrice;
        this.layoutAmountPaid = layoutAmountPaid;
        this.txtAmountPaid = txtAmountPaid;
        this.layoutBalanceDue = layoutBalanceDue;
        this.txtBalanceDue = txtBalanceDue;
        this.txtPayPrice = txtPayPrice;
        this.btnRegistrationPay = btnRegistrationPay;
        this.layoutRegistrationApproval = layoutRegistrationApproval;
        this.txtRegistrationStatus = txtRegistrationStatus;
        this.ivRegistrationWarning = ivRegistrationWarning;
        this.txtPurchaserTitle = txtPurchaserTitle;
        this.layoutPurchaser = layoutPurchaser;
        this.ivTicketPurchaserHead = ivTicketPurchaserHead;
        this.txtPurchaserName = txtPurchaserName;
        this.txtPurchaserPosition = txtPurchaserPosition;
        this.txtPurchaserCompany = txtPurchaserCompany;
        this.txtPurchaserEmail = txtPurchaserEmail;
        this.txtPurchaserPhoneTitle = txtPurchaserPhoneTitle;
        this.txtPurchaserPhone = txtPurchaserPhone;
        this.linePurchaserPhone = linePurchaserPhone;
        this.txtTicketCount = txtTicketCount;
        this.containerTicket = containerTicket;
        this.btnViewMore = btnViewMore;
        this.txtViewMore = txtViewMore;
        this.ivViewMore = ivViewMore;
    }

    /**
     * Returns the exact root passed to bind, narrowed to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * parent may be null only when attachToParent is false; null with true throws
     * NullPointerException at addView before bind is reached.
     */
    @NonNull
    public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root, but attaching is left to the explicit
        // addView below.
        View root = inflater.inflate(R.layout.fragment_registration, parent, false);
        // The root is added before bind runs, so a bind failure leaves an unbound tree already
        // inside the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first id the view lacks.
     */
    @NonNull
    public static FragmentRegistrationBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup and read only on a failure path, where it becomes the name
        // in the exception message.
        int id;
        id = R.id.txt_registration_id;
        TextView txtRegistrationId = ViewBindings.findChildViewById(rootView, id);
        if (txtRegistrationId == null) {
            // Throwing here ends bind at once, so only the first missing id in the sequence is
            // reported, and the message string is built only on this path.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txt_registration_time;
        TextView txtRegistrationTime = ViewBindings.findChildViewById(rootView, id);
        if (txtRegistrationTime == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // layout_amount, layout_amount_paid and layout_balance_due are each required. bind tests
        // existence, not visibility, so a view set to GONE in the layout still binds.
        id = R.id.layout_amount;
        LinearLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
        if (layoutAmount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // For example, if the layout lacks txt_total_price, the first three lookups succeed, this
        // one returns null, and bind throws with a message ending ":id/txt_total_price" without
        // looking at the other twenty-four ids.
        id = R.id.txt_total_price;
        TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
        if (txtTotalPrice == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.layout_amount_paid;
        LinearLayout layoutAmountPaid = ViewBindings.findChildViewById(rootView, id);
        if (layoutAmountPaid == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txt_amount_paid;
        TextView txtAmountPaid = ViewBindings.findChildViewById(rootView, id);
        if (txtAmountPaid == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.layout_balance_due;
        LinearLayout layoutBalanceDue = ViewBindings.findChildViewById(rootView, id);
        if (layoutBalanceDue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txt_balance_due;
        TextView txtBalanceDue = ViewBindings.findChildViewById(rootView, id);
        if (txtBalanceDue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txt_pay_price;
        TextView txtPayPrice = ViewBindings.findChildViewById(rootView, id);
        if (txtPayPrice == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The result is cast to LinearLayout here, so the class of this view matters as much as
        // its presence.
        id = R.id.btn_registration_pay;
        LinearLayout btnRegistrationPay = ViewBindings.findChildViewById(rootView, id);
        if (btnRegistrationPay == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.layout_registration_approval;
        LinearLayout layoutRegistrationApproval = ViewBindings.findChildViewById(rootView, id);
        if (layoutRegistrationApproval == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txt_registration_status;
        TextView txtRegistrationStatus = ViewBindings.findChildViewById(rootView, id);
        if (txtRegistrationStatus == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Assigning to ImageView casts the result; any ImageView subclass in the layout is
        // accepted.
        id = R.id.iv_registration_warning;
        ImageView ivRegistrationWarning = ViewBindings.findChildViewById(rootView, id);
        if (ivRegistrationWarning == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txt_purchaser_title;
        TextView txtPurchaserTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtPurchaserTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.layout_purchaser;
        LinearLayout layoutPurchaser = ViewBindings.findChildViewById(rootView, id);
        if (layoutPurchaser == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.iv_ticket_purchaser_head;
        ImageView ivTicketPurchaserHead = ViewBindings.findChildViewById(rootView, id);
        if (ivTicketPurchaserHead == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txt_purchaser_name;
        TextView txtPurchaserName = ViewBindings.findChildViewById(rootView, id);
        if (txtPurchaserName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txt_purchaser_position;
        TextView txtPurchaserPosition = ViewBindings.findChildViewById(rootView, id);
        if (txtPurchaserPosition == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txt_purchaser_company;
        TextView txtPurchaserCompany = ViewBindings.findChildViewById(rootView, id);
        if (txtPurchaserCompany == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txt_purchaser_email;
        TextView txtPurchaserEmail = ViewBindings.findChildViewById(rootView, id);
        if (txtPurchaserEmail == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // txt_purchaser_phone_title, txt_purchaser_phone and line_purchaser_phone are three
        // independent required ids; removing any one from the layout makes bind throw.
        id = R.id.txt_purchaser_phone_title;
        TextView txtPurchaserPhoneTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtPurchaserPhoneTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txt_purchaser_phone;
        TextView txtPurchaserPhone = ViewBindings.findChildViewById(rootView, id);
        if (txtPurchaserPhone == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Because the target type is View, this lookup never throws ClassCastException; only
        // absence can fail it.
        id = R.id.line_purchaser_phone;
        View linePurchaserPhone = ViewBindings.findChildViewById(rootView, id);
        if (linePurchaserPhone == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txt_ticket_count;
        TextView txtTicketCount = ViewBindings.findChildViewById(rootView, id);
        if (txtTicketCount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.container_ticket;
        LinearLayout containerTicket = ViewBindings.findChildViewById(rootView, id);
        if (containerTicket == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Cast to LinearLayout, like btn_registration_pay, so the layout must use that class or a
        // subclass here.
        id = R.id.btn_view_more;
        LinearLayout btnViewMore = ViewBindings.findChildViewById(rootView, id);
        if (btnViewMore == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txt_view_more;
        TextView txtViewMore = ViewBindings.findChildViewById(rootView, id);
        if (txtViewMore == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.iv_view_more;
        ImageView ivViewMore = ViewBindings.findChildViewById(rootView, id);
        if (ivViewMore == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root is cast only after all twenty-eight lookups succeed. The argument order must
        // match the constructor's parameters one for one.
        return new FragmentRegistrationBinding((LinearLayout) rootView, txtRegistrationId, txtRegistrationTime, layoutAmount, txtTotalPrice, layoutAmountPaid, txtAmountPaid, layoutBalanceDue, txtBalanceDue, txtPayPrice, btnRegistrationPay, layoutRegistrationApproval, txtRegistrationStatus, ivRegistrationWarning, txtPurchaserTitle, layoutPurchaser, ivTicketPurchaserHead, txtPurchaserName, txtPurchaserPosition, txtPurchaserCompany, txtPurchaserEmail, txtPurchaserPhoneTitle, txtPurchaserPhone, linePurchaserPhone, txtTicketCount, containerTicket, btnViewMore, txtViewMore, ivViewMore);
    }
}
