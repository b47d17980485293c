/*
 * Declares the one call that takes a RegistrationActivity and injects into it.
 */
package com.sollerix.android.attendee.ui.activitiesKt;

public interface RegistrationActivity_GeneratedInjector {
  void injectRegistrationActivity(RegistrationActivity registrationActivity);
}
