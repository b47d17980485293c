/*
 * An interface with one method, which takes the RegisterDetailsFragment to inject.
 */
package com.sollerix.android.attendee.ui.auth.register.details;

public interface RegisterDetailsFragment_GeneratedInjector {
  void injectRegisterDetailsFragment(RegisterDetailsFragment registerDetailsFragment);
}
