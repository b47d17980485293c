/*
 * Declares the one call that takes a SelectCountryFragment and injects into it.
 */
package com.sollerix.android.attendee.ui.auth.countries;

public interface SelectCountryFragment_GeneratedInjector {
  void injectSelectCountryFragment(SelectCountryFragment selectCountryFragment);
}
