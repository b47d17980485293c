// Stand-in for Play Services Vision's CameraSource (the served library needs Google Play services on a
// device): the camera is a device, so this one takes its picture from the image file named by the system
// property "camera.image" (else the environment variable CAMERA_IMAGE) and, once started, hands it to the
// detector as a frame every 500 ms on a background thread until stopped. No file set: no frames.
package com.google.android.gms.vision;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.view.SurfaceHolder;

import com.google.zxing.RGBLuminanceSource;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

public class CameraSource {
    public static final int CAMERA_FACING_BACK = 0;
    public static final int CAMERA_FACING_FRONT = 1;

    private static final long FRAME_INTERVAL_MS = 500;

    private final Detector<?> detector;
    private Thread frames;

    private CameraSource(Detector<?> detector) {
        this.detector = detector;
    }

    /**
     * The holder is ignored here and nothing is drawn on it, unlike Play Services, whose start
     * shows the camera preview on that surface.
     */
    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        if (frames != null) {
            return this;
        }
        String path = System.getProperty("camera.image", System.getenv("CAMERA_IMAGE"));
        if (path == null || path.isEmpty()) {
            return this;
        }
        Frame frame = readFrame(new File(path));
        frames = new Thread(() -> {
            try {
                while (!Thread.currentThread().isInterrupted()) {
                    detector.receiveFrame(frame);
                    Thread.sleep(FRAME_INTERVAL_MS);
                }
            } catch (InterruptedException e) {
                // stop() ends the frames.
            }
        }, "CameraSource frames");
        frames.start();
        return this;
    }

    public void stop() {
        if (frames != null) {
            frames.interrupt();
            frames = null;
        }
    }

    public void release() {
        stop();
        detector.release();
    }

    /**
     * The image as an Android Bitmap; when that gives the detector nothing (a Bitmap without real
     * pixels, as some Robolectric graphics modes give), as grey-scale bytes read with javax.imageio.
     * decodeStream, not decodeFile: Robolectric's native mode fails closing decodeFile's descriptor.
     */
    private Frame readFrame(File file) throws IOException {
        Bitmap bitmap;
        try (InputStream in = new FileInputStream(file)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap != null) {
            Frame frame = new Frame.Builder().setBitmap(bitmap).build();
            if (detector.detect(frame).size() > 0) {
                return frame;
            }
        }
        BufferedImage image = ImageIO.read(file);
        if (image == null) {
            throw new IOException("Not an image: " + file);
        }
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
        byte[] grey = new RGBLuminanceSource(width, height, pixels).getMatrix();
        return new Frame.Builder().setImageData(ByteBuffer.wrap(grey), width, height, ImageFormat.NV21).build();
    }

    public static class Builder {
        private final Detector<?> detector;

        public Builder(Context context, Detector<?> detector) {
            this.detector = detector;
        }

        // A file has no preview size, frame rate, focus or facing: these settings are taken and unused.
        public Builder setRequestedPreviewSize(int width, int height) {
            return this;
        }

        public Builder setRequestedFps(float fps) {
            return this;
        }

        public Builder setAutoFocusEnabled(boolean autoFocusEnabled) {
            return this;
        }

        public Builder setFacing(int facing) {
            return this;
        }

        public CameraSource build() {
            return new CameraSource(detector);
        }
    }
}
