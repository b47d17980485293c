/*
 * Declares the hook through which Hilt_EventActivity injects an EventActivity, once, when its
 * context becomes available.
 */
package com.sollerix.android.attendee.ui.activities;

public interface EventActivity_GeneratedInjector {
  void injectEventActivity(EventActivity eventActivity);
}
