/*
 * An interface with one method, which takes the ScanQRCodeActivity to inject.
 */
package com.sollerix.android.attendee.ui.activitiesKt;

public interface ScanQRCodeActivity_GeneratedInjector {
  void injectScanQRCodeActivity(ScanQRCodeActivity scanQRCodeActivity);
}
