/*
 * Wraps the fragment_scan_code tree, a FrameLayout root holding an overlay View and a SurfaceView,
 * in a binding object. The inflate overloads build the tree and pass it to bind. bind checks
 * overlayView and then textureCamera, and constructs the object only when both exist; otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollerix.android.attendee.R;

/**
 * Holds a typed reference to each view of fragment_scan_code that bind looks up by id.
 */
public final class FragmentScanCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View overlayView;

  /**
   * Typed SurfaceView, so bind's assignment throws ClassCastException if the layout puts another
   * class at this id.
   */
  @NonNull
  public final SurfaceView textureCamera;

  private FragmentScanCodeBinding(@NonNull FrameLayout rootView, @NonNull View overlayView,
      @NonNull SurfaceView textureCamera) {
    this.rootView = rootView;
    this.overlayView = overlayView;
    this.textureCamera = textureCamera;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanCodeBinding bind(@NonNull View rootView) {
    int id;
    // If both views are absent, id still holds overlayView when the first break happens, so only
    // that one is named.
    missingId: {
      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.textureCamera;
      SurfaceView textureCamera = ViewBindings.findChildViewById(rootView, id);
      if (textureCamera == null) {
        break missingId;
      }

      return new FragmentScanCodeBinding((FrameLayout) rootView, overlayView, textureCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
