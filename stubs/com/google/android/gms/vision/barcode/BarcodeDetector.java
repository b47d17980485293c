// Stand-in for Play Services Vision's BarcodeDetector (the served library needs Google Play services on a
// device): decodes QR and Data Matrix codes in a Frame with ZXing (com.google.zxing:core). Other formats
// are not read.
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class BarcodeDetector extends Detector<Barcode> {
    private final List<BarcodeFormat> zxingFormats = new ArrayList<>();
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

    private BarcodeDetector(int formats) {
        if (formats == Barcode.ALL_FORMATS || (formats & Barcode.QR_CODE) != 0) {
            zxingFormats.add(BarcodeFormat.QR_CODE);
        }
        if (formats == Barcode.ALL_FORMATS || (formats & Barcode.DATA_MATRIX) != 0) {
            zxingFormats.add(BarcodeFormat.DATA_MATRIX);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, zxingFormats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    @Override
    public SparseArray<Barcode> detect(Frame frame) {
        SparseArray<Barcode> items = new SparseArray<>();
        if (zxingFormats.isEmpty()) {
            return items;
        }
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(luminance(frame))), hints);
            Barcode barcode = new Barcode();
            barcode.format = result.getBarcodeFormat() == BarcodeFormat.QR_CODE ? Barcode.QR_CODE : Barcode.DATA_MATRIX;
            barcode.rawValue = result.getText();
            barcode.displayValue = result.getText();
            // At most one code per frame is returned here, always under key 0, unlike Play
            // Services, whose detect returns every code it finds in the frame.
            items.append(0, barcode);
        } catch (NotFoundException e) {
            // No code in this frame.
        }
        return items;
    }

    private static LuminanceSource luminance(Frame frame) {
        Bitmap bitmap = frame.getBitmap();
        if (bitmap != null) {
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            return new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        }
        int width = frame.getMetadata().getWidth();
        int height = frame.getMetadata().getHeight();
        ByteBuffer data = frame.getGrayscaleImageData().duplicate();
        data.rewind();
        byte[] grey = new byte[width * height];
        data.get(grey);
        return new PlanarYUVLuminanceSource(grey, width, height, 0, 0, width, height, false);
    }

    public static class Builder {
        private int formats = Barcode.ALL_FORMATS;

        public Builder(Context context) {
        }

        public Builder setBarcodeFormats(int formats) {
            this.formats = formats;
            return this;
        }

        public BarcodeDetector build() {
            return new BarcodeDetector(formats);
        }
    }
}
