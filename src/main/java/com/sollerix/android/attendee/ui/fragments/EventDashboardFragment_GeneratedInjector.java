/*
 * Lets the component set EventDashboardFragment's injected fields when the fragment attaches.
 */
package com.sollerix.android.attendee.ui.fragments;

public interface EventDashboardFragment_GeneratedInjector {
  void injectEventDashboardFragment(EventDashboardFragment eventDashboardFragment);
}
