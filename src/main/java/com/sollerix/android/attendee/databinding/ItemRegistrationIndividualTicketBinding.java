/*
 * Turns one ticket row layout into a set of typed view references, so callers reach each child
 * widget through a field instead of repeated lookups. Either inflate overload creates the layout
 * and hands the resulting root to bind, which can also be called directly on a view already
 * inflated elsewhere. bind fetches the child views by ID in a fixed order and builds the object
 * only when all of them are found. The first missing view ends the search with an exception that
 * names it. All fields are final, so the references are fixed once construction finishes.
 */
package com.sollerix.android.attendee.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollerix.android.attendee.R;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field is non-null once an instance exists, because the only constructor is private
 * and bind calls it only after each lookup has succeeded.
 */
public final class ItemRegistrationIndividualTicketBinding implements ViewBinding {
    public final ConstraintLayout contentSession;
    public final ImageView imgQrCode;
    public final CircleImageView imgUserAvatar;
    public final ImageView ivCheckedIn;
    public final ImageView ivRowAttendeeArrow;
    /**
     * Holds the same object as rootView: bind does not look this view up but reuses the root view
     * it was given, so changes made through this field affect the whole row's container.
     */
    public final LinearLayout layoutTicketBg;
    public final LinearLayout layoutTicketType;
    public final LinearLayout linearTicketStatus;
    public final LinearLayout linearTicketType;
    public final RelativeLayout rlAvatar;
    public final LinearLayout rowTicketOwnerInfo;
    /**
     * Kept private and exposed only through getRoot; it is the view passed to bind, cast to
     * LinearLayout.
     */
    private final LinearLayout rootView;
    public final TextView txtAttendeeBarcode;
    public final TextView txtAttendeeContactPerson;
    public final TextView txtAvatar;
    public final TextView txtCheckedInStatus;
    public final TextView txtCheckedInTime;
    public final TextView txtCompanyName;
    public final TextView txtName;
    public final TextView txtPayStatus;
    public final TextView txtPosition;
    /**
     * Typed as MaterialTextView rather than TextView, so bind's cast requires the layout to use
     * that widget class for txtSessionCount and txtSessionTitle, otherwise a ClassCastException is
     * thrown.
     */
    public final MaterialTextView txtSessionCount;
    public final MaterialTextView txtSessionTitle;
    public final TextView txtTicketPrice;
    public final TextView txtTicketType;

    /**
     * Private so that instances come only from bind, which passes the root view both as rootView
     * and as layoutTicketBg; the arguments are stored as given, with no checks of their own.
     */
    private ItemRegistrationIndividualTicketBinding(LinearLayout rootView, ConstraintLayout contentSession, ImageView imgQrCode, CircleImageView imgUserAvatar, ImageView ivCheckedIn, ImageView ivRowAttendeeArrow, LinearLayout layoutTicketBg, LinearLayout layoutTicketType, LinearLayout linearTicketStatus, LinearLayout linearTicketType, RelativeLayout rlAvatar, LinearLayout rowTicketOwnerInfo, TextView txtAttendeeBarcode, TextView txtAttendeeContactPerson, TextView txtAvatar, TextView txtCheckedInStatus, TextView txtCheckedInTime, TextView txtCompanyName, TextView txtName, TextView txtPayStatus, TextView txtPosition, MaterialTextView txtSessionCount, MaterialTextView txtSessionTitle, TextView txtTicketPrice, TextView txtTicketType) {
        this.rootView = rootView;
        this.contentSession = contentSession;
        this.imgQrCode = imgQrCode;
        this.imgUserAvatar = imgUserAvatar;
        this.ivCheckedIn = ivCheckedIn;
        this.ivRowAttendeeArrow = ivRowAttendeeArrow;
        this.layoutTicketBg = layoutTicketBg;
        this.layoutTicketType = layoutTicketType;
        this.linearTicketStatus = linearTicketStatus;
        this.linearTicketType = linearTicketType;
        this.rlAvatar = rlAvatar;
        this.rowTicketOwnerInfo = rowTicketOwnerInfo;
        this.txtAttendeeBarcode = txtAttendeeBarcode;
        this.txtAttendeeContactPerson = txtAttendeeContactPerson;
        this.txtAvatar = txtAvatar;
        this.txtCheckedInStatus = txtCheckedInStatus;
        this.txtCheckedInTime = txtCheckedInTime;
        this.txtCompanyName = txtCompanyName;
        this.txtName = txtName;
        this.txtPayStatus = txtPayStatus;
        this.txtPosition = txtPosition;
        this.txtSessionCount = txtSessionCount;
        this.txtSessionTitle = txtSessionTitle;
        this.txtTicketPrice = txtTicketPrice;
        this.txtTicketType = txtTicketType;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
     * methods on the row without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemRegistrationIndividualTicketBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToParent false, the inflater has no parent from which to
        // build LayoutParams for the root, so the root's layout attributes from XML are not
        // applied until the view is added somewhere.
        return inflate(layoutInflater, null, false);
    }

    public static ItemRegistrationIndividualTicketBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attach set to false, even when the caller asked to attach, so the
        // parent still supplies LayoutParams for the root but the view is not yet added; the
        // optional add happens just below.
        View inflate = layoutInflater.inflate(R.layout.item_registration_individual_ticket, viewGroup, false);
        // When attachToParent is true, viewGroup must not be null, because addView is called on it
        // directly and a null parent throws NullPointerException here.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any attach, so if a child view is missing, the exception is raised with
        // the inflated view already in viewGroup whenever attachToParent was true.
        return bind(inflate);
    }

    public static ItemRegistrationIndividualTicketBinding bind(View view) {
        // i is overwritten with each ID just before that ID's lookup, so when a lookup fails, i
        // still holds the ID that was not found, for the exception message at the end.
        int i = R.id.content_session;
        // findChildViewById searches among the descendants of view, and a null result means the
        // layout lacks that ID; the cast throws ClassCastException if the view found has a
        // different type.
        ConstraintLayout contentSession = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (contentSession != null) {
            i = R.id.img_qr_code;
            ImageView imgQrCode = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imgQrCode != null) {
                i = R.id.img_user_avatar;
                CircleImageView imgUserAvatar = (CircleImageView) ViewBindings.findChildViewById(view, i);
                if (imgUserAvatar != null) {
                    i = R.id.iv_checked_in;
                    ImageView ivCheckedIn = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (ivCheckedIn != null) {
                        i = R.id.iv_row_attendee_arrow;
                        ImageView ivRowAttendeeArrow = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (ivRowAttendeeArrow != null) {
                            // The root view itself serves as layoutTicketBg, with no lookup or
                            // null check, so this cast assumes bind received a LinearLayout; any
                            // other root type throws ClassCastException here.
                            LinearLayout layoutTicketBg = (LinearLayout) view;
                            i = R.id.layout_ticket_type;
                            LinearLayout layoutTicketType = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (layoutTicketType != null) {
                                i = R.id.linear_ticket_status;
                                LinearLayout linearTicketStatus = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (linearTicketStatus != null) {
                                    i = R.id.linear_ticket_type;
                                    LinearLayout linearTicketType = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (linearTicketType != null) {
                                        i = R.id.rl_avatar;
                                        RelativeLayout rlAvatar = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                        if (rlAvatar != null) {
                                            i = R.id.row_ticket_owner_info;
                                            LinearLayout rowTicketOwnerInfo = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                            if (rowTicketOwnerInfo != null) {
                                                i = R.id.txt_attendee_barcode;
                                                TextView txtAttendeeBarcode = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (txtAttendeeBarcode != null) {
                                                    i = R.id.txt_attendee_contact_person;
                                                    TextView txtAttendeeContactPerson = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (txtAttendeeContactPerson != null) {
                                                        i = R.id.txt_avatar;
                                                        TextView txtAvatar = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (txtAvatar != null) {
                                                            i = R.id.txt_checked_in_status;
                                                            TextView txtCheckedInStatus = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (txtCheckedInStatus != null) {
                                                                i = R.id.txt_checked_in_time;
                                                                TextView txtCheckedInTime = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (txtCheckedInTime != null) {
                                                                    i = R.id.txt_company_name;
                                                                    TextView txtCompanyName = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (txtCompanyName != null) {
                                                                        i = R.id.txt_name;
                                                                        TextView txtName = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (txtName != null) {
                                                                            i = R.id.txt_pay_status;
                                                                            TextView txtPayStatus = (TextView) ViewBindings.findChildViewById(view, i);
                                                                            if (txtPayStatus != null) {
                                                                                i = R.id.txt_position;
                                                                                TextView txtPosition = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                if (txtPosition != null) {
                                                                                    // These two IDs are camelCase, unlike the snake_case
                                                                                    // IDs around them, so renaming them in the layout
                                                                                    // means changing R.id.txtSessionCount and
                                                                                    // R.id.txtSessionTitle here.
                                                                                    i = R.id.txtSessionCount;
                                                                                    MaterialTextView txtSessionCount = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                                                                    if (txtSessionCount != null) {
                                                                                        i = R.id.txtSessionTitle;
                                                                                        MaterialTextView txtSessionTitle = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                                                                        if (txtSessionTitle != null) {
                                                                                            i = R.id.txt_ticket_price;
                                                                                            TextView txtTicketPrice = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                            if (txtTicketPrice != null) {
                                                                                                i = R.id.txt_ticket_type;
                                                                                                TextView txtTicketType = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                if (txtTicketType != null) {
                                                                                                    // Reached only when every lookup returned non-null;
                                                                                                    // layoutTicketBg appears twice because the root view
                                                                                                    // fills both the rootView parameter and the
                                                                                                    // layoutTicketBg parameter.
                                                                                                    return new ItemRegistrationIndividualTicketBinding(layoutTicketBg, contentSession, imgQrCode, imgUserAvatar, ivCheckedIn, ivRowAttendeeArrow, layoutTicketBg, layoutTicketType, linearTicketStatus, linearTicketType, rlAvatar, rowTicketOwnerInfo, txtAttendeeBarcode, txtAttendeeContactPerson, txtAvatar, txtCheckedInStatus, txtCheckedInTime, txtCompanyName, txtName, txtPayStatus, txtPosition, txtSessionCount, txtSessionTitle, txtTicketPrice, txtTicketType);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null, and the nesting skips every later lookup, so only
        // the first missing view is reported. For example, if txt_name is absent, i equals
        // R.id.txt_name, and getResourceName turns it into the full package:type/entry name
        // appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
