/*
 * Declares the one call that takes an AuthActivity and injects into it.
 */
package com.sollerix.android.attendee.ui.auth;

public interface AuthActivity_GeneratedInjector {
  void injectAuthActivity(AuthActivity authActivity);
}
