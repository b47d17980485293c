/*
 * Scans business-card QR codes through the scanner screen, with the camera fed from an image file
 * whose path is set in the camera.image system property. showCamera writes a QR code for a text to
 * a PNG and sets that property. openScanner signs in, grants the camera permission and opens the
 * scanner from the start screen, then sends a surface change. Sending another surface change, or
 * pressing OK on an error dialog, makes the scanner read the image again, so tests swap the image
 * before doing either. dialog waits for a visible alert with an exact message, and the server
 * records show which cards were saved.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.Manifest
import android.content.DialogInterface
import android.view.SurfaceView
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.TestApp
import com.sollerix.android.attendee.ui.activitiesKt.BusinessCardSaveActivity
import com.sollerix.android.attendee.ui.activitiesKt.MainActivity
import com.sollerix.android.attendee.ui.activitiesKt.ScanQRCodeActivity
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class ScanQRCodeFragmentTest {
    private lateinit var server: BackendServer
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Stops the server and clears the image property so that the next test cannot read an old
     * file.
     */
    @After
    fun stop() {
        server.stop()
        System.clearProperty("camera.image")
    }

    /** Points the camera at a QR code holding that text. */
    private fun showCamera(text: String) {
        // Encodes the text as a 300 by 300 QR bit matrix.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        // Set modules become black (0) and the rest white, so the PNG holds a dark-on-light code.
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        // A temporary file, removed when the JVM exits.
        val file = File.createTempFile("qrcode", ".png").apply { deleteOnExit() }
        ImageIO.write(image, "png", file)
        System.setProperty("camera.image", file.path)
    }

    /** Opens the scanner from the start screen, as "Scan card" does, and gives it its surface. */
    private fun openScanner(email: String): SurfaceView {
        server = TestApp.start(email)
        // The permission is granted before any activity is built, so the scanner can open the
        // camera at once.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.btnScanCard).performClick()
        // The start button queues the scanner intent, and the scanner activity is built from it.
        val scanner = Robolectric.buildActivity(ScanQRCodeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        return scanner.findViewById<SurfaceView>(R.id.textureCamera).also { surfaceChanged(it) }
    }

    /**
     * Reports a 1080 by 1920 surface through the fake holder; each call counts as a new surface
     * for the scanner.
     */
    private fun surfaceChanged(surface: SurfaceView) = shadowOf(surface).fakeSurfaceHolder.emitSurfaceChanged(0, 1080, 1920)

    /** Waits for the dialog with that message and returns it. */
    private fun dialog(message: String): AlertDialog {
        // Matches only dialogs still showing, by the exact text of the message view, and takes the
        // most recent.
        val shown = { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == message } }
        TestApp.waitUntil { shown() != null }
        return shown()!!
    }

    @Test
    fun scannedCardIsSavedAndListedAndScanningItAgainSaysAlreadyAdded() {
        // Only the "#USER2" marker at the end of the address identifies the user, so the card
        // owner is user 2.
        showCamera("https://example.org/card#USER2")
        val surface = openScanner("ada@example.org")
        // Ben's card has no company: the message without one names him.
        val saved = dialog(app.getString(R.string.text_share_bc_no_company_msg, "Ben Okafor"))
        assertEquals(1, server.records("savedBusinessCards").size())

        // The negative button opens the list of saved cards.
        saved.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        val intent = shadowOf(app).nextStartedActivity
        val cards = Robolectric.buildActivity(BusinessCardSaveActivity::class.java, intent).setup().get().findViewById<ListView>(R.id.listCards)
        // The list adapter is filled asynchronously; its single item is the saved person's name.
        TestApp.waitUntil { cards.adapter?.count == 1 }
        assertEquals("Ben Okafor", cards.adapter.getItem(0))

        // A second surface change scans the same image again, which is refused without adding a
        // second record.
        surfaceChanged(surface)
        dialog(app.getString(R.string.error_business_card_already_add))
        assertEquals(1, server.records("savedBusinessCards").size())
    }

    @Test
    fun ownCodeAndCodeWithoutUserShowTheirErrorsAndOkScansAgain() {
        // "#USER1" is the signed-in user's own marker, which gives the own-card error.
        showCamera("#USER1")
        openScanner("ada@example.org")
        val own = dialog(app.getString(R.string.error_bussiness_card_own))

        // The image is swapped before OK is pressed, because pressing OK scans again; a code with
        // no user marker gives the not-enabled error.
        showCamera("https://example.org/")
        own.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val noUser = dialog(app.getString(R.string.error_business_card_not_enabled))
        // Neither error saved anything on the server.
        assertEquals(0, server.records("savedBusinessCards").size())

        showCamera("#USER2")
        noUser.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        dialog(app.getString(R.string.text_share_bc_no_company_msg, "Ben Okafor"))
    }

    @Test
    fun aNewSurfaceLeavesOneCameraRunning() {
        // A blank image holds no code, so no dialog interrupts scanning.
        val blank = File.createTempFile("blank", ".png").apply { deleteOnExit() }
        ImageIO.write(BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB), "png", blank)
        System.setProperty("camera.image", blank.path)
        // Identifies cameras by their live "CameraSource frames" threads.
        fun cameras() = Thread.getAllStackTraces().keys.filter { it.name == "CameraSource frames" && it.isAlive }.toSet()
        val before = cameras()
        // openScanner already sent one surface change and this sends a second, yet only one new
        // camera thread may remain alive.
        surfaceChanged(openScanner("ada@example.org"))
        TestApp.waitUntil { (cameras() - before).size == 1 }
    }
}
