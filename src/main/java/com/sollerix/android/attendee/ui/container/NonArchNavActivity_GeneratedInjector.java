/*
 * The base class casts its component to this interface and calls it from inject().
 */
package com.sollerix.android.attendee.ui.container;

public interface NonArchNavActivity_GeneratedInjector {
  void injectNonArchNavActivity(NonArchNavActivity nonArchNavActivity);
}
