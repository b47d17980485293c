/*
 * Shows the QR scanner only while camera permission is held. onCreate shows it at once if the
 * permission is already granted, and otherwise requests it and leaves the decision to
 * onRequestPermissionsResult. A refusal closes the activity. The scanner fragment is placed
 * straight into android.R.id.content, with no layout of the activity's own.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.sollerix.android.attendee.ui.fragmentsKt.ScanQRCodeFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the QR scanner once the camera may be used: asks for the permission first, and closes if it is refused.
 */
@AndroidEntryPoint
class ScanQRCodeActivity : Hilt_ScanQRCodeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            showScanner()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), ScanQRCodeFragment.CAMERA_REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // ScanQRCodeFragment.CAMERA_REQUEST_CODE ties this result to the request made in onCreate,
        // so results from any other request leave the screen untouched.
        if (requestCode != ScanQRCodeFragment.CAMERA_REQUEST_CODE) return
        // An empty result array makes firstOrNull give null, which is treated as a refusal and
        // finishes the activity.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) showScanner() else finish()
    }

    private fun showScanner() {
        // The check stops a second scanner from replacing one already shown, for example one
        // restored after recreation while the permission is still granted.
        if (supportFragmentManager.findFragmentById(android.R.id.content) == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, ScanQRCodeFragment.newInstance()).commit()
        }
    }
}
