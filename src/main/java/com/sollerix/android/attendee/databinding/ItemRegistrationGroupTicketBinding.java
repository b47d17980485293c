/*
 * Binds a group-ticket list item layout to 27 typed view fields with a LinearLayout root. inflate
 * expands the layout and passes its root to bind. bind looks up 26 children by id and fills one
 * field from the root with no lookup. It then either builds the binding through the private
 * constructor or throws, naming the first id it could not find. Only bind calls the constructor,
 * so every field of a returned binding is non-null. Two fields hold the same root object.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollerix.android.attendee.R;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRegistrationGroupTicketBinding implements ViewBinding {
  /**
   * This is the same object as layoutTicketBg, so a change made through either field, such as a
   * new background, shows through the other.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * contentSession is a ConstraintLayout. The two session text fields are MaterialTextView, while
   * the other text fields are plain TextView. Each declared class must match the layout, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout contentSession;

  @NonNull
  public final ImageView imgQrCode;

  /**
   * Typed as CircleImageView from the circleimageview library, so the layout must declare that
   * class for this id.
   */
  @NonNull
  public final CircleImageView imgUserAvatar;

  @NonNull
  public final ImageView ivCheckedIn;

  @NonNull
  public final ImageView ivRowAttendeeArrow;

  @NonNull
  public final LinearLayout layoutGroupTicketName;

  /**
   * Set from rootView in bind, not looked up by id, so it never causes a missing-view failure.
   */
  @NonNull
  public final LinearLayout layoutTicketBg;

  @NonNull
  public final LinearLayout layoutTicketType;

  @NonNull
  public final LinearLayout linearTicketStatus;

  @NonNull
  public final LinearLayout linearTicketType;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final LinearLayout rowTicketOwnerInfo;

  @NonNull
  public final TextView txtAttendeeBarcode;

  @NonNull
  public final TextView txtAttendeeContactPerson;

  @NonNull
  public final TextView txtAvatar;

  @NonNull
  public final TextView txtCheckedInStatus;

  @NonNull
  public final TextView txtCheckedInTime;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtGroupTicketCount;

  @NonNull
  public final TextView txtGroupTicketName;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPayStatus;

  @NonNull
  public final TextView txtPosition;

  @NonNull
  public final MaterialTextView txtSessionCount;

  @NonNull
  public final MaterialTextView txtSessionTitle;

  @NonNull
  public final TextView txtTicketPrice;

  @NonNull
  public final TextView txtTicketType;

  /**
   * Private, and bind is its only caller. Many arguments share the TextView or LinearLayout type,
   * so a reordering here or in bind would still compile but bind the wrong views.
   */
  private ItemRegistrationGroupTicketBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentSession, @NonNull ImageView imgQrCode,
      @NonNull CircleImageView imgUserAvatar, @NonNull ImageView ivCheckedIn,
      @NonNull ImageView ivRowAttendeeArrow, @NonNull LinearLayout layoutGroupTicketName,
      @NonNull LinearLayout layoutTicketBg, @NonNull LinearLayout layoutTicketType,
      @NonNull LinearLayout linearTicketStatus, @NonNull LinearLayout linearTicketType,
      @NonNull RelativeLayout rlAvatar, @NonNull LinearLayout rowTicketOwnerInfo,
      @NonNull TextView txtAttendeeBarcode, @NonNull TextView txtAttendeeContactPerson,
      @NonNull TextView txtAvatar, @NonNull TextView txtCheckedInStatus,
      @NonNull TextView txtCheckedInTime, @NonNull TextView txtCompanyName,
      @NonNull TextView txtGroupTicketCount, @NonNull TextView txtGroupTicketName,
      @NonNull TextView txtName, @NonNull TextView txtPayStatus, @NonNull TextView txtPosition,
      @NonNull MaterialTextView txtSessionCount, @NonNull MaterialTextView txtSessionTitle,
      @NonNull TextView txtTicketPrice, @NonNull TextView txtTicketType) {
    this.rootView = rootView;
    this.contentSession = contentSession;
    this.imgQrCode = imgQrCode;
    this.imgUserAvatar = imgUserAvatar;
    this.ivCheckedIn = ivCheckedIn;
    this.ivRowAttendeeArrow = ivRowAttendeeArrow;
    this.layoutGroupTicketName = layoutGroupTicketName;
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
    this.txtGroupTicketCount = txtGroupTicketCount;
    this.txtGroupTicketName = txtGroupTicketName;
    this.txtName = txtName;
    this.txtPayStatus = txtPayStatus;
    this.txtPosition = txtPosition;
    this.txtSessionCount = txtSessionCount;
    this.txtSessionTitle = txtSessionTitle;
    this.txtTicketPrice = txtTicketPrice;
    this.txtTicketType = txtTicketType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, which is also the object held in layoutTicketBg.
    return rootView;
  }

  @NonNull
  public static ItemRegistrationGroupTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegistrationGroupTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, comes back and goes to bind.
    // The parent is still used to build LayoutParams.
    View root = inflater.inflate(R.layout.item_registration_group_ticket, parent, false);
    // The parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException. Attachment happens before bind, so a failed bind leaves the view
    // already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root. Lookups search only its descendants, never
   * the root itself, which is why one field is taken from the root directly.
   */
  @NonNull
  public static ItemRegistrationGroupTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception can name the view that is missing.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw. The label and the later String of the same name live in separate namespaces.
    missingId: {
      id = R.id.content_session;
      // findChildViewById walks the root's children in order and returns the first view with the
      // id. If the root is not a ViewGroup it returns null, so bind fails on this first lookup.
      ConstraintLayout contentSession = ViewBindings.findChildViewById(rootView, id);
      if (contentSession == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      CircleImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_checked_in;
      ImageView ivCheckedIn = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckedIn == null) {
        break missingId;
      }

      id = R.id.iv_row_attendee_arrow;
      ImageView ivRowAttendeeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRowAttendeeArrow == null) {
        break missingId;
      }

      id = R.id.layout_group_ticket_name;
      LinearLayout layoutGroupTicketName = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupTicketName == null) {
        break missingId;
      }

      // The ticket background layout is the root view itself.
      LinearLayout layoutTicketBg = (LinearLayout) rootView;

      // The root alias above never changes id. At this point id still holds
      // layout_group_ticket_name, but this assignment overwrites it before any later break can
      // report it.
      id = R.id.layout_ticket_type;
      LinearLayout layoutTicketType = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketType == null) {
        break missingId;
      }

      id = R.id.linear_ticket_status;
      LinearLayout linearTicketStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearTicketStatus == null) {
        break missingId;
      }

      id = R.id.linear_ticket_type;
      LinearLayout linearTicketType = ViewBindings.findChildViewById(rootView, id);
      if (linearTicketType == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.row_ticket_owner_info;
      LinearLayout rowTicketOwnerInfo = ViewBindings.findChildViewById(rootView, id);
      if (rowTicketOwnerInfo == null) {
        break missingId;
      }

      id = R.id.txt_attendee_barcode;
      TextView txtAttendeeBarcode = ViewBindings.findChildViewById(rootView, id);
      if (txtAttendeeBarcode == null) {
        break missingId;
      }

      id = R.id.txt_attendee_contact_person;
      TextView txtAttendeeContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (txtAttendeeContactPerson == null) {
        break missingId;
      }

      id = R.id.txt_avatar;
      TextView txtAvatar = ViewBindings.findChildViewById(rootView, id);
      if (txtAvatar == null) {
        break missingId;
      }

      id = R.id.txt_checked_in_status;
      TextView txtCheckedInStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckedInStatus == null) {
        break missingId;
      }

      id = R.id.txt_checked_in_time;
      TextView txtCheckedInTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckedInTime == null) {
        break missingId;
      }

      id = R.id.txt_company_name;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txt_group_ticket_count;
      TextView txtGroupTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupTicketCount == null) {
        break missingId;
      }

      id = R.id.txt_group_ticket_name;
      TextView txtGroupTicketName = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupTicketName == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_pay_status;
      TextView txtPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPayStatus == null) {
        break missingId;
      }

      id = R.id.txt_position;
      TextView txtPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtPosition == null) {
        break missingId;
      }

      // txtSessionCount and txtSessionTitle use camelCase ids, unlike the snake_case ids around
      // them, and must keep that exact spelling to match the layout.
      id = R.id.txtSessionCount;
      MaterialTextView txtSessionCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSessionCount == null) {
        break missingId;
      }

      id = R.id.txtSessionTitle;
      MaterialTextView txtSessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSessionTitle == null) {
        break missingId;
      }

      id = R.id.txt_ticket_price;
      TextView txtTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketPrice == null) {
        break missingId;
      }

      id = R.id.txt_ticket_type;
      TextView txtTicketType = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketType == null) {
        break missingId;
      }

      // The cast of rootView here does not depend on the earlier cast for layoutTicketBg. Both
      // need the root to be a LinearLayout, and the earlier cast would already have failed if it
      // were not.
      return new ItemRegistrationGroupTicketBinding((LinearLayout) rootView, contentSession, imgQrCode,
          imgUserAvatar, ivCheckedIn, ivRowAttendeeArrow, layoutGroupTicketName, layoutTicketBg,
          layoutTicketType, linearTicketStatus, linearTicketType, rlAvatar, rowTicketOwnerInfo,
          txtAttendeeBarcode, txtAttendeeContactPerson, txtAvatar, txtCheckedInStatus,
          txtCheckedInTime, txtCompanyName, txtGroupTicketCount, txtGroupTicketName, txtName,
          txtPayStatus, txtPosition, txtSessionCount, txtSessionTitle, txtTicketPrice,
          txtTicketType);
    }
    // Produces the package:type/entry name of the first id whose lookup returned null. For
    // example, a missing img_qr_code gives a message ending in id/img_qr_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
