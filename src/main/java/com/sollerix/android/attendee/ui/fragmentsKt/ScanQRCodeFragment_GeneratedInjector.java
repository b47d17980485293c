/*
 * Lets the fragment component set ScanQRCodeFragment's fields; Hilt_ScanQRCodeFragment.inject()
 * casts the component to this interface.
 */
package com.sollerix.android.attendee.ui.fragmentsKt;

public interface ScanQRCodeFragment_GeneratedInjector {
  void injectScanQRCodeFragment(ScanQRCodeFragment scanQRCodeFragment);
}
