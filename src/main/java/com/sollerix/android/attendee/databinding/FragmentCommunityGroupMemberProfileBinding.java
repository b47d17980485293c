/*
 * Binds a profile screen whose outer LinearLayout holds the community member profile rows as its
 * first child. bind wraps that child in a FragmentCommunityMemberProfileBinding and copies every
 * view reference out of it. Each field here is therefore the same view object that the inner
 * binding holds. getRoot returns the outer LinearLayout, not the rows' root, and the inner binding
 * itself is not kept.
 */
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

import com.sollerix.android.attendee.R;

/**
 * Holds a typed reference to each view of fragment_community_group_member_profile (the community member rows it
 * includes), taken from that layout's binding.
 */
public final class FragmentCommunityGroupMemberProfileBinding implements ViewBinding {
  /**
   * The outer container from inflate or bind, which getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBusinessCard;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final Button btnSendMessage;

  /**
   * Each container has a txt field with the matching suffix, and both are copied from the rows.
   */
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

  /**
   * The toolbar is typed as the platform android.widget.Toolbar, not the androidx one.
   */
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

  /**
   * Takes the inner binding only to read its fields while constructing.
   */
  private FragmentCommunityGroupMemberProfileBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentCommunityMemberProfileBinding rows) {
    this.rootView = rootView;
    this.btnBusinessCard = rows.btnBusinessCard;
    this.btnMore = rows.btnMore;
    this.btnSendMessage = rows.btnSendMessage;
    this.containerAddress = rows.containerAddress;
    this.containerBusinessFunction = rows.containerBusinessFunction;
    this.containerBusinessRole = rows.containerBusinessRole;
    this.containerCompany = rows.containerCompany;
    this.containerEmail = rows.containerEmail;
    this.containerIndustry = rows.containerIndustry;
    this.containerPhone = rows.containerPhone;
    this.containerPosition = rows.containerPosition;
    this.imgMember = rows.imgMember;
    this.nestedScrollView = rows.nestedScrollView;
    this.toolbar = rows.toolbar;
    this.tvNoResult = rows.tvNoResult;
    this.tvProfileName = rows.tvProfileName;
    this.txtAddress = rows.txtAddress;
    this.txtBusinessFunction = rows.txtBusinessFunction;
    this.txtBusinessRole = rows.txtBusinessRole;
    this.txtCompany = rows.txtCompany;
    this.txtEmail = rows.txtEmail;
    this.txtIndustry = rows.txtIndustry;
    this.txtPhone = rows.txtPhone;
    this.txtPosition = rows.txtPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from one and is not attached.
   */
  @NonNull
  public static FragmentCommunityGroupMemberProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityGroupMemberProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent only provides layout params; adding the
    // root to it is done below.
    View root = inflater.inflate(R.layout.fragment_community_group_member_profile, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The included community member rows are the layout's only child. */
  @NonNull
  public static FragmentCommunityGroupMemberProfileBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException when the root is not a LinearLayout.
    LinearLayout root = (LinearLayout) rootView;
    // getChildAt(0) returns null for a root with no children, and that null goes straight to the
    // inner bind.
    return new FragmentCommunityGroupMemberProfileBinding(root, FragmentCommunityMemberProfileBinding.bind(root.getChildAt(0)));
  }
}
