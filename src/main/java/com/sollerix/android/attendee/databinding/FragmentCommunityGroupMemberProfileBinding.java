package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerix.android.attendee.R;

/**
 * Holds a typed reference to each view of fragment_community_group_member_profile (the community member rows it
 * includes) that bind looks up by id.
 */
public final class FragmentCommunityGroupMemberProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBusinessCard;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final Button btnSendMessage;

  @NonNull
  public final LinearLayout containerAddress;

  @NonNull
  public final LinearLayout containerBusinessFunction;

  @NonNull
  public final LinearLayout containerBusinessRole;

  @NonNull
  public final LinearLayout containerCompany;

  @NonNull
  public final LinearLayout containerEmail;

  @NonNull
  public final LinearLayout containerIndustry;

  @NonNull
  public final LinearLayout containerPhone;

  @NonNull
  public final LinearLayout containerPosition;

  @NonNull
  public final ImageView imgMember;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoResult;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtBusinessFunction;

  @NonNull
  public final TextView txtBusinessRole;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtIndustry;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtPosition;

  private FragmentCommunityGroupMemberProfileBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBusinessCard,
      @NonNull Button btnMore,
      @NonNull Button btnSendMessage,
      @NonNull LinearLayout containerAddress,
      @NonNull LinearLayout containerBusinessFunction,
      @NonNull LinearLayout containerBusinessRole,
      @NonNull LinearLayout containerCompany,
      @NonNull LinearLayout containerEmail,
      @NonNull LinearLayout containerIndustry,
      @NonNull LinearLayout containerPhone,
      @NonNull LinearLayout containerPosition,
      @NonNull ImageView imgMember,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull Toolbar toolbar,
      @NonNull TextView tvNoResult,
      @NonNull TextView tvProfileName,
      @NonNull TextView txtAddress,
      @NonNull TextView txtBusinessFunction,
      @NonNull TextView txtBusinessRole,
      @NonNull TextView txtCompany,
      @NonNull TextView txtEmail,
      @NonNull TextView txtIndustry,
      @NonNull TextView txtPhone,
      @NonNull TextView txtPosition) {
    this.rootView = rootView;
    this.btnBusinessCard = btnBusinessCard;
    this.btnMore = btnMore;
    this.btnSendMessage = btnSendMessage;
    this.containerAddress = containerAddress;
    this.containerBusinessFunction = containerBusinessFunction;
    this.containerBusinessRole = containerBusinessRole;
    this.containerCompany = containerCompany;
    this.containerEmail = containerEmail;
    this.containerIndustry = containerIndustry;
    this.containerPhone = containerPhone;
    this.containerPosition = containerPosition;
    this.imgMember = imgMember;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.tvNoResult = tvNoResult;
    this.tvProfileName = tvProfileName;
    this.txtAddress = txtAddress;
    this.txtBusinessFunction = txtBusinessFunction;
    this.txtBusinessRole = txtBusinessRole;
    this.txtCompany = txtCompany;
    this.txtEmail = txtEmail;
    this.txtIndustry = txtIndustry;
    this.txtPhone = txtPhone;
    this.txtPosition = txtPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityGroupMemberProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityGroupMemberProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_community_group_member_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityGroupMemberProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_business_card;
      Button btnBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (btnBusinessCard == null) {
        break missingId;
      }

      id = R.id.btn_more;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_send_message;
      Button btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.container_address;
      LinearLayout containerAddress = ViewBindings.findChildViewById(rootView, id);
      if (containerAddress == null) {
        break missingId;
      }

      id = R.id.container_business_function;
      LinearLayout containerBusinessFunction = ViewBindings.findChildViewById(rootView, id);
      if (containerBusinessFunction == null) {
        break missingId;
      }

      id = R.id.container_business_role;
      LinearLayout containerBusinessRole = ViewBindings.findChildViewById(rootView, id);
      if (containerBusinessRole == null) {
        break missingId;
      }

      id = R.id.container_company;
      LinearLayout containerCompany = ViewBindings.findChildViewById(rootView, id);
      if (containerCompany == null) {
        break missingId;
      }

      id = R.id.container_email;
      LinearLayout containerEmail = ViewBindings.findChildViewById(rootView, id);
      if (containerEmail == null) {
        break missingId;
      }

      id = R.id.container_industry;
      LinearLayout containerIndustry = ViewBindings.findChildViewById(rootView, id);
      if (containerIndustry == null) {
        break missingId;
      }

      id = R.id.container_phone;
      LinearLayout containerPhone = ViewBindings.findChildViewById(rootView, id);
      if (containerPhone == null) {
        break missingId;
      }

      id = R.id.container_position;
      LinearLayout containerPosition = ViewBindings.findChildViewById(rootView, id);
      if (containerPosition == null) {
        break missingId;
      }

      id = R.id.img_member;
      ImageView imgMember = ViewBindings.findChildViewById(rootView, id);
      if (imgMember == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_business_function;
      TextView txtBusinessFunction = ViewBindings.findChildViewById(rootView, id);
      if (txtBusinessFunction == null) {
        break missingId;
      }

      id = R.id.txt_business_role;
      TextView txtBusinessRole = ViewBindings.findChildViewById(rootView, id);
      if (txtBusinessRole == null) {
        break missingId;
      }

      id = R.id.txt_company;
      TextView txtCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_industry;
      TextView txtIndustry = ViewBindings.findChildViewById(rootView, id);
      if (txtIndustry == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_position;
      TextView txtPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtPosition == null) {
        break missingId;
      }

      return new FragmentCommunityGroupMemberProfileBinding((LinearLayout) rootView, btnBusinessCard, btnMore, btnSendMessage, containerAddress, containerBusinessFunction, containerBusinessRole, containerCompany, containerEmail, containerIndustry, containerPhone, containerPosition, imgMember, nestedScrollView, toolbar, tvNoResult, tvProfileName, txtAddress, txtBusinessFunction, txtBusinessRole, txtCompany, txtEmail, txtIndustry, txtPhone, txtPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
