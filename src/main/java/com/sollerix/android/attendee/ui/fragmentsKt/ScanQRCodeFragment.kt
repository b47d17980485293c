/*
 * Runs a back-camera QR and Data Matrix scanner on a surface view and turns the first code
 * containing "#USER" into a business-card share request through the view model. The surface
 * callback stores the holder and, on surfaceChanged, builds a fresh detector and camera source,
 * starting it only if camera permission is granted. A volatile flag lets just one detection
 * through until scanning is restarted; the camera is then stopped on the main thread and either
 * the view model is called or an error dialog is shown. View-model results arrive as LiveData and
 * show dialogs whose OK or close buttons restart scanning.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.SparseArray
import android.view.SurfaceHolder
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentScanCodeBinding
import com.sollerix.android.attendee.model.BusinessCard
import com.sollerix.android.attendee.ui.activitiesKt.BusinessCardSaveActivity
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.QRDetector
import com.sollerix.android.attendee.viewmodel.ScanQrCodeViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScanQRCodeFragment : Hilt_ScanQRCodeFragment(R.layout.fragment_scan_code) {

    private val binding: FragmentScanCodeBinding by viewBinding(FragmentScanCodeBinding::bind)
    private val viewModel: ScanQrCodeViewModel by viewModels()

    /**
     * Replaced by a new instance on each startScanner call and null until the first one; every use
     * is null-safe so callbacks firing before setup do nothing.
     */
    private var cameraSource: CameraSource? = null

    private var qrDetector: QRDetector? = null

    /**
     * Written on the detector thread and reset on the main thread, so it is volatile to make each
     * side see the other's write; true means a code was taken and later detections are dropped.
     */
    @Volatile
    private var scannedQR = false

    override fun initView() {
        // Scanning is started from the surface callback because the camera source needs a surface
        // holder to draw its preview into.
        binding.textureCamera.holder.addCallback(callback)
    }

    override fun initData() {

    }

    companion object {
        const val CAMERA_REQUEST_CODE = 10001
        const val TAG = "ScanQRCodeFragment"
        /**
         * Marker that precedes the user id inside the scanned text.
         */
        const val INDEX_VALUE = "#USER"

        fun newInstance(): ScanQRCodeFragment {
            return ScanQRCodeFragment()
        }
    }

    private var surfaceHolder: SurfaceHolder? = null

    private val callback: SurfaceHolder.Callback = object : SurfaceHolder.Callback {

        // Android calls this at least once after surfaceCreated and again on size changes; each
        // call rebuilds and restarts the camera source.
        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            surfaceHolder = holder
            startBarcodeScanning()
        }

        // Only keeps the holder; the camera is started from surfaceChanged.
        override fun surfaceCreated(holder: SurfaceHolder) {
            surfaceHolder = holder
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            // Stops without releasing, so a later surfaceChanged can start a rebuilt source;
            // release happens in onDestroyView or on the next rebuild.
            cameraSource?.stop()
        }
    }

    override fun onDestroyView() {
        // Releases the camera before the view goes away so it is freed for other users.
        cameraSource?.release()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
    }

    /**
     * The camera was stopped when the code was read, so the OK button is the path that resumes
     * scanning.
     */
    private fun showDialogError(messageId: Int) {
        val builder = AlertDialog.Builder(
            requireActivity(), R.style.DialogStyle_Regular
        )
        builder.setMessage(messageId)
        builder.setPositiveButton(android.R.string.ok) { dialogInterface, _ ->
            startBarcodeScanning()
            dialogInterface.dismiss()
        }
        builder.create().show()
    }

    private fun initViewModel() {
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }
        }

        // The camera stays stopped while this dialog is open; only its close button restarts
        // scanning.
        viewModel.scannedBusinessCard.observe(viewLifecycleOwner) {
            scanQRSuccess(it)
        }

        viewModel.errorCode.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // Each of the three listed codes shows its own message whose OK restarts scanning,
                // for example -1202 shows the own-card message; any other code restarts scanning
                // at once with no message.
                when (it) {
                    -2014 -> {
                        showDialogError(R.string.error_business_card_already_add)
                    }
                    -1202 -> {
                        showDialogError(R.string.error_bussiness_card_own)
                    }
                    -1004 -> {
                        showDialogError(R.string.error_business_card_not_enabled)
                    }
                    else -> {
                        startBarcodeScanning()
                    }
                }
            }
        }
    }

    private fun scanQRSuccess(businessCard: BusinessCard) {
        val builder = AlertDialog.Builder(
            requireActivity(), R.style.DialogStyle_Regular
        ).setTitle(resources.getString(R.string.alert_title_save_business_card))

        // A missing or blank company picks the message without a company.
        val msg = if (businessCard.companyName.isNullOrBlank()) {
            resources.getString(
                R.string.text_share_bc_no_company_msg,
                CommonUtil.buildName(businessCard.givenName, businessCard.familyName)
            )
        } else {
            resources.getString(
                R.string.alert_msg_save_business_card,
                CommonUtil.buildName(businessCard.givenName, businessCard.familyName),
                businessCard.companyName
            )
        }

        builder.setMessage(msg)
            .setPositiveButton(resources.getString(R.string.close)) { dialog, _ ->
                dialog.dismiss()
                startBarcodeScanning()
            }
            .setNegativeButton(resources.getString(R.string.title_see_cards)) { dialog, _ ->
                dialog.dismiss()
                // Opens the saved cards screen without restarting scanning, so the camera stays
                // stopped.
                val businessCardSaveIntent = Intent(requireActivity(), BusinessCardSaveActivity::class.java)
                startActivity(businessCardSaveIntent)
            }.show()
    }

    /**
     * startCamera() builds a new detector and camera source on every call, releasing the previous
     * ones. The camera source is only started once a surface exists and the camera permission is
     * granted.
     */
    private fun startBarcodeScanning() {
        startCamera()
        if (surfaceHolder != null) {
            // startCamera returns silently without permission, so this second check keeps a stale
            // or null source from being started.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                return
            }
            cameraSource?.start(surfaceHolder)
        }
    }

    private fun startCamera() {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // not get permission
            return
        }
        // Cleared only after the permission check, so without permission the scanner stays locked
        // after a previous read.
        scannedQR = false
        startScanner()
    }

    private fun startScanner() {
        // build() is asserted non-null, so a null result throws here.
        val detector: BarcodeDetector = BarcodeDetector.Builder(requireActivity())
            .setBarcodeFormats(Barcode.QR_CODE or Barcode.DATA_MATRIX)
            .build()!!

        qrDetector = QRDetector(detector, 700, 700)

        qrDetector?.setProcessor(object : Detector.Processor<Barcode> {
            override fun release() {}

            override fun receiveDetections(detections: Detector.Detections<Barcode>?) {
                // The detections argument is asserted non-null.
                val barCodes: SparseArray<Barcode> = detections!!.getDetectedItems()
                if (barCodes.size() > 0) {
                    // Only the first detection after a reset is used, and when several codes are
                    // in view only the first item of the array is read.
                    if (!scannedQR) {
                        scannedQR = true
                        // Process content.
                        val content: String = barCodes.valueAt(0).rawValue!!
                        // Parsing runs on the detector thread; only the UI work below is posted.
                        val userId = parseUserId(content)

                        // The dialog or view-model call runs on the main
                        // thread, through a view post, not on the detector callback thread.
                        binding.overlayView.post {
                            // Stopping before the request or dialog keeps new frames from arriving
                            // while the user decides.
                            cameraSource?.stop()
                            if (userId != null) {
                                // The answer comes back through the scannedBusinessCard or
                                // errorCode observers set up in initViewModel.
                                viewModel.shareBusinessCardByUser(userId)
                            } else {
                                // OK resumes scanning, as the other error dialogs do.
                                AlertDialog.Builder(activity!!, R.style.DialogStyle_Regular)
                                    .setTitle(R.string.error)
                                    .setMessage(R.string.error_business_card_not_enabled)
                                    .setPositiveButton(android.R.string.ok) { _, _ -> startBarcodeScanning() }
                                    .create().show()
                            }
                        }
                    }
                }
            }

            private fun parseUserId(code: String): String? {
                val index = code.indexOf(INDEX_VALUE)
                if (index != -1) {
                    // The id is everything after the first "#USER". For "abc#USER42" the index is 3
                    // and the result is "42"; a code ending in "#USER" gives "" rather than null.
                    return code.substring(index + INDEX_VALUE.length, code.length)
                }
                return null
            }
        })

        // Preview size and frame rate are requests; the camera picks its nearest supported values.
        val builder: CameraSource.Builder = CameraSource.Builder(
            requireActivity(),
            qrDetector
        )
            .setRequestedPreviewSize(1600, 900)
            .setRequestedFps(15.0f)
            .setAutoFocusEnabled(true)
            .setFacing(CameraSource.CAMERA_FACING_BACK)

        // The previous camera source and its detector are released before they are replaced.
        cameraSource?.release()
        // The new source is not started here; startBarcodeScanning starts it once a holder and
        // permission exist.
        cameraSource = builder.build()
    }
}
