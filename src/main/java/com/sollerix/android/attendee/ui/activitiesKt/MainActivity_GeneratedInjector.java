/*
 * Declares the one call that takes a MainActivity and injects into it.
 */
package com.sollerix.android.attendee.ui.activitiesKt;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
