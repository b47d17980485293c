/*
 * Wraps another barcode detector and passes it a cropped copy of each frame. The copy comes from
 * the frame's bitmap when there is one, otherwise from its grey-scale bytes. isOperational and
 * release forward to the wrapped detector, so releasing this one releases both.
 */
package com.sollerix.android.attendee.utils

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.util.SparseArray
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import java.nio.ByteBuffer
import kotlin.math.min

/**
 * Reads only the box of boxWidth x boxHeight in the centre of each frame (the whole frame where it is smaller),
 * so only a code held in the middle of the preview is taken; the wrapped detector does the decoding.
 */
class QRDetector(
    private val detector: Detector<Barcode>,
    private val boxWidth: Int,
    private val boxHeight: Int
) : Detector<Barcode>() {

    override fun detect(frame: Frame): SparseArray<Barcode> {
        val width = frame.metadata.width
        val height = frame.metadata.height
        val boxW = min(boxWidth, width)
        val boxH = min(boxHeight, height)
        // Example: a 1280x720 frame with a 600x600 box gives left 340 and top 60. A box larger
        // than the frame shrinks to the frame and starts at 0, 0.
        val left = (width - boxW) / 2
        val top = (height - boxH) / 2
        val bitmap: Bitmap? = frame.bitmap
        val box = if (bitmap != null) {
            Frame.Builder().setBitmap(Bitmap.createBitmap(bitmap, left, top, boxW, boxH)).build()
        } else {
            // Grey-scale bytes, one per pixel, row after row: copy the box's part of each row.
            val data = frame.grayscaleImageData.duplicate()
            val grey = ByteArray(boxW * boxH)
            for (row in 0 until boxH) {
                // In that example, row 0 starts at byte 60 * 1280 + 340 = 77140. The duplicate
                // buffer keeps these position moves off the frame's own buffer.
                data.position((top + row) * width + left)
                data.get(grey, row * boxW, boxW)
            }
            Frame.Builder().setImageData(ByteBuffer.wrap(grey), boxW, boxH, ImageFormat.NV21).build()
        }
        // Codes are found in the box only, so their positions are relative to the box's top-left
        // corner, not the preview's.
        return detector.detect(box)
    }

    override fun isOperational(): Boolean = detector.isOperational

    override fun release() {
        super.release()
        detector.release()
    }
}
