/*
 * Binds an already inflated fragment_register_details tree, exposing its three buttons, three
 * EditText inputs and ProgressBar as final fields. bind is the only factory, so the caller
 * inflates the layout and passes its root in. bind checks the ids in field order and returns an
 * instance only when all seven resolve; otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.sollerix.android.attendee.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.sollerix.android.attendee.R;

/**
 * Holds a typed reference to each view of fragment_register_details that bind looks up by id.
 */
public final class FragmentRegisterDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to FrameLayout only after all children are found, so a root
   * of another class fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final EditText inputCountry;

  @NonNull
  public final EditText inputFirstName;

  @NonNull
  public final EditText inputLastName;

  @NonNull
  public final ProgressBar loading;

  /**
   * Private, so only bind can build an instance, and by then every argument is known to be
   * non-null.
   */
  private FragmentRegisterDetailsBinding(@NonNull FrameLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnClose, @NonNull Button btnContinue, @NonNull EditText inputCountry,
      @NonNull EditText inputFirstName, @NonNull EditText inputLastName,
      @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.inputCountry = inputCountry;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception can name the view that is missing.
    int id;
    // A break skips the return and lands on the throw. For example, if input_country is absent,
    // the three buttons resolve, id holds R.id.input_country, and the message names that id.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.input_country;
      EditText inputCountry = ViewBindings.findChildViewById(rootView, id);
      if (inputCountry == null) {
        break missingId;
      }

      id = R.id.input_first_name;
      EditText inputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputFirstName == null) {
        break missingId;
      }

      id = R.id.input_last_name;
      EditText inputLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLastName == null) {
        break missingId;
      }

      // Assigning to ProgressBar casts the result, so a different widget class at loading throws
      // ClassCastException instead of breaking out.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new FragmentRegisterDetailsBinding((FrameLayout) rootView, btnBack, btnClose,
          btnContinue, inputCountry, inputFirstName, inputLastName, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
