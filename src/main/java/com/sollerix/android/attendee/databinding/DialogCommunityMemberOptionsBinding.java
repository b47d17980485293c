/*
 * Binds the community member options dialog. inflate builds the layout, and bind finds each
 * button, the options container and the progress bar by id under the root, failing on the first
 * view that is absent. The ban and unban buttons are both always bound; the binding leaves it to
 * callers to decide which one is shown.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerix.android.attendee.R;

/**
 * Holds a typed reference to each view of dialog_community_member_options that bind looks up by id.
 */
public final class DialogCommunityMemberOptionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnBan;

  @NonNull
  public final Button btnBusinessCard;

  @NonNull
  public final Button btnInfo;

  @NonNull
  public final Button btnMessage;

  @NonNull
  public final Button btnUnban;

  @NonNull
  public final LinearLayout contentOptions;

  @NonNull
  public final ProgressBar progress;

  /**
   * Only bind calls this, after every lookup has found its view, so no field is ever null.
   */
  private DialogCommunityMemberOptionsBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnBan,
      @NonNull Button btnBusinessCard,
      @NonNull Button btnInfo,
      @NonNull Button btnMessage,
      @NonNull Button btnUnban,
      @NonNull LinearLayout contentOptions,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.btnBan = btnBan;
    this.btnBusinessCard = btnBusinessCard;
    this.btnInfo = btnInfo;
    this.btnMessage = btnMessage;
    this.btnUnban = btnUnban;
    this.contentOptions = contentOptions;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from one and is not attached.
   */
  @NonNull
  public static DialogCommunityMemberOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommunityMemberOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the parent only supplies layout
    // params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_community_member_options, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws; when it is false
    // the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommunityMemberOptionsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was missing.
    int id;
    // A failed lookup breaks out of this block to the throw below; only a full set of views
    // reaches the return.
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself. The lookups run in
      // field order, so if both btn_ban and progress are absent, the error names btn_ban.
      id = R.id.btn_ban;
      Button btnBan = ViewBindings.findChildViewById(rootView, id);
      if (btnBan == null) {
        break missingId;
      }

      id = R.id.btn_business_card;
      Button btnBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (btnBusinessCard == null) {
        break missingId;
      }

      id = R.id.btn_info;
      Button btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_message;
      Button btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btn_unban;
      Button btnUnban = ViewBindings.findChildViewById(rootView, id);
      if (btnUnban == null) {
        break missingId;
      }

      id = R.id.content_options;
      LinearLayout contentOptions = ViewBindings.findChildViewById(rootView, id);
      if (contentOptions == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new DialogCommunityMemberOptionsBinding((FrameLayout) rootView, btnBan, btnBusinessCard, btnInfo, btnMessage, btnUnban, contentOptions, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
