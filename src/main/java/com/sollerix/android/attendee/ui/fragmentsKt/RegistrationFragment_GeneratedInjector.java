/*
 * Lets the fragment component set RegistrationFragment's fields;
 * Hilt_RegistrationFragment.inject() casts the component to this interface.
 */
package com.sollerix.android.attendee.ui.fragmentsKt;

public interface RegistrationFragment_GeneratedInjector {
  void injectRegistrationFragment(RegistrationFragment registrationFragment);
}
