// Stand-in for Play Services Vision's Barcode (the served library needs Google Play services on a
// device): one decoded code, with the format constants that BarcodeDetector.Builder.setBarcodeFormats
// takes.
package com.google.android.gms.vision.barcode;

public class Barcode {
    public static final int ALL_FORMATS = 0;
    public static final int DATA_MATRIX = 16;
    public static final int QR_CODE = 256;

    public int format;
    public String rawValue;
    public String displayValue;
}
