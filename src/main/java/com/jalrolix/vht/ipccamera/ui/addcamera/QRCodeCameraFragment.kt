/*
 * Scans a camera's QR code with the code-scanner library, turns the decoded text into an
 * IpCameraQr and passes it on after a short pause. observeViewModel builds the scanner on
 * binding.scannerView and starts the preview. Decoded text and scan errors go to separate listener
 * objects, and the buttons wired in initView control flash, scanning and picking an image.
 * handleScanResult accepts one of three text layouts. On a match it shows loading, stops the
 * preview and posts a runnable 1500 ms later; otherwise showErrorAndResume stops the preview and
 * shows a dialog whose confirm button restarts it.
 */
package com.jalrolix.vht.ipccamera.ui.addcamera

import app.camera.binding.QrScannerBinding
import android.content.Context
import android.hardware.camera2.CameraManager
import android.os.Handler
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.ui.dialog.AlertErrorDialog
import app.ui.base.BaseViewModel
import ui.callback.StateCallback
import app.navigation.ScreenCallbacks
import app.dialog.ui.IpCameraQr
import app.addcamera.FlashToggleClickListener
import app.addcamera.GalleryPickClickListener
import app.addcamera.NavigateToAddCameraRunnable
import app.addcamera.QRCodeGalleryResultListener
import app.addcamera.QRCodeImageResultListener
import app.addcamera.QRCodeResultHandler
import app.addcamera.QRResultRunnable
import app.addcamera.QrCodeCameraHiltBase
import app.addcamera.QrResultRunnable
import app.addcamera.QrScanErrorListener
import app.addcamera.ScanClickListener
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.ScanMode
import app.permission.PermissionRequester
import com.jalrolix.VTHome.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class QRCodeCameraFragment : QrCodeCameraHiltBase<QrScannerBinding, BaseViewModel>() {

    /**
     * Scoped to the host activity, so every fragment in that activity that uses activityViewModels
     * for AddCameraModel shares this one instance; it is also returned as this screen's view
     * model.
     */
    private val addCameraModel: AddCameraModel by activityViewModels()
    private val tag = QRCodeCameraFragment::class.java.simpleName
    /**
     * Delay between a successful parse and running the posted runnable; during it the loading
     * indicator is shown and the preview is stopped.
     */
    private val scanDelayMillis = 1500L

    @Inject
    lateinit var mainNavigation: ScreenCallbacks

    @Inject
    lateinit var cameraNavigation: StateCallback
    /**
     * PermissionRequester is built on the first access of the lazy value, not when the fragment is
     * constructed.
     */
    private val lazyHelper = lazy {  PermissionRequester(this) }

    private lateinit var cameraManager: CameraManager
    var codeScanner: CodeScanner? = null

    override fun getLayoutId(): Int {
        return R.layout.qrcode_add_camera_fragment
    }

    override fun createViewModel(): BaseViewModel {
        return addCameraModel
    }

    override fun onResume() {
        super.onResume()
        codeScanner?.startPreview()
    }

    override fun onPause() {
        codeScanner?.releaseResources()
        super.onPause()
    }


    override fun observeViewModel() {
        // Built here rather than at construction because binding.scannerView must already be
        // inflated; each run replaces any earlier scanner with a new one.
        codeScanner?.releaseResources()
        codeScanner = CodeScanner(requireContext(), binding.scannerView)
        codeScanner?.apply {
            camera = CodeScanner.CAMERA_BACK // or CAMERA_FRONT or specific camera id
            autoFocusMode = AutoFocusMode.SAFE // or CONTINUOUS
            scanMode = ScanMode.SINGLE // or CONTINUOUS or PREVIEW
            isAutoFocusEnabled = true // Whether to enable auto focus or not
            isFlashEnabled = false // Whether to enable flash or not
            formats = CodeScanner.ALL_FORMATS // list of type BarcodeFormat
            // Decoded text goes to QRCodeResultHandler and camera or decode errors go to
            // QrScanErrorListener; both hold this fragment.
            decodeCallback = QRCodeResultHandler(this@QRCodeCameraFragment)
            errorCallback = QrScanErrorListener(this@QRCodeCameraFragment)
            startPreview()
        }


        cameraManager = activity?.getSystemService(Context.CAMERA_SERVICE) as CameraManager

        try {
            // Lấy cameraId của camera sau
            val cameraId = cameraManager.cameraIdList[0] // Camera sau thường có cameraId là "0"
        } catch (e: Exception) {
            // A failure to read the camera id list is only printed, and setup carries on.
            e.printStackTrace()
        }
    }




    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            mainNavigation.navigateBack()
        }

        // Each button gets its own listener object that holds this fragment.
        binding.flashIcon.setOnClickListener(FlashToggleClickListener(this))
        binding.statusText.setOnClickListener(ScanClickListener(this))
        binding.actionText.setOnClickListener(GalleryPickClickListener(this))
    }

    fun showErrorAndResume() {
        // The preview stays stopped while the dialog is open, so nothing else is decoded until the
        // user confirms; the flash icon is reset to its off image.
        codeScanner?.stopPreview()
        binding.flashIcon.setImageResource(R.drawable.ic_flash_off)
        val dialog = AlertErrorDialog.getOrCreate(requireContext(), -1)

        dialog.showDialog()
        dialog.setTitleRes(R.string.string_error_qr_code_camera)
        dialog.showConfirmButton()
        // Confirming is the only way to restart scanning from here: the preview starts first, then
        // the dialog is dismissed.
        dialog.setOnPositivePressed { alert ->
            codeScanner?.startPreview()
            alert.dismiss()
        }
    }

    /**
     * Property initializers run during construction, which meets the Activity Result API rule that
     * launchers be registered before the fragment is started; the result of the single-permission
     * request goes to QRCodeGalleryResultListener.
     */
    val cameraPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), QRCodeGalleryResultListener(this))

    // Initialize ActivityResultLauncher for selecting an image from the gallery
    val galleryLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent(), QRCodeImageResultListener(this))


    /**
     * Null input does nothing. A payload is accepted in one of three layouts, tried in order, and
     * text that matches none of them ends in showErrorAndResume.
     */
    fun handleScanResult(result: String?) {
        // The camera QR payload has four fields, split by "\n", "\r" or " "
        result?.let {
            val listResult = it.split("\n")
            // The newline layout needs exactly four parts with the marker string first, e.g.
            // marker\nM1\nS1\nAA gives model M1, serial S1, MAC AA. If the text splits into four
            // lines but the first is not the marker, the other layouts are skipped and the error
            // dialog is shown.
            if (listResult.size == 4) {
                if (listResult[0] == "VIETTEL") {
                    val manufacturer = listResult[0]
                    val modelName = listResult[1]
                    val serial = listResult[2]
                    val macAddress = listResult[3]

                    val ipCameraQr = IpCameraQr(manufacturer, modelName, macAddress, "admin", serial)

                    // Loading is shown and the preview stopped before the delayed runnable is
                    // posted, so no second code is decoded while it waits.
                    setActivityLoading(true)

                    codeScanner?.stopPreview()

                    Handler().postDelayed(
                        QRResultRunnable(this, ipCameraQr), scanDelayMillis
                    )
                    return
                }
            } else {


                // Reached only when the text does not split into exactly four lines. This layout
                // needs at least four parts, ignores any extras and has no marker check, and its
                // field order differs: e.g. A\rS1\rAA\rM1 gives manufacturer A, serial S1, MAC AA,
                // model M1.
                val listResultN = it.split("\r")
                if (listResultN.size >= 4) {
                    val manufacturer = listResultN[0]
                    val modelName = listResultN[3]
                    val serial = listResultN[1]
                    val macAddress = listResultN[2]

                    val ipCameraQrN = IpCameraQr(manufacturer, modelName, macAddress, "admin", serial)
                    setActivityLoading(true)
                    codeScanner?.stopPreview()

                    // This layout posts NavigateToAddCameraRunnable, while the newline and space
                    // layouts post QRResultRunnable and QrResultRunnable.
                    Handler().postDelayed(
                        NavigateToAddCameraRunnable(this, ipCameraQrN), scanDelayMillis
                    )
                    return
                }

                // The space layout follows the newline one: exactly four parts, marker first, same
                // field order.
                val listResultT = it.split(" ")

                if (listResultT.size == 4) {
                    if (listResultT[0] == "VIETTEL") {
                        val manufacturer = listResultT[0]
                        val modelName = listResultT[1]
                        val serial = listResultT[2]
                        val macAddress = listResultT[3]

                        val ipCameraQr = IpCameraQr(manufacturer, modelName, macAddress, "admin", serial)
                        setActivityLoading(true)
                        codeScanner?.stopPreview()

                        Handler().postDelayed(
                            QrResultRunnable(this, ipCameraQr), scanDelayMillis
                        )
                        return
                    }
                }
            }
            // Reached when a four-line payload lacks the marker, or when neither the
            // carriage-return layout nor the space layout matched.
            showErrorAndResume()

        }
    }


    companion object {
        val defaultFlag : Int = 0
    }
}
