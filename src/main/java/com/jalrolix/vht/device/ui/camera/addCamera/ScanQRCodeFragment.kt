/*
 * QR scanning screen that asks for camera permissions on each resume and binds the camera once the
 * CameraX provider future completes. cameraProviderFuture is assigned only in observeViewModel.
 * That method must therefore run before setupListeners calls bindCamera, or the lateinit access
 * throws.
 */
package com.jalrolix.vht.device.ui.camera.addCamera

import app.ui.binding.CameraScannerBaseBinding
import android.content.pm.PackageManager
import android.text.Html
import android.widget.Toast
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.ui.base.BaseViewModel
import core.smart.home.base.prefs.RxPreferencesImpl
import ui.callback.StateCallback
import app.camera.addcamera.CameraPermissions
import app.camera.addcamera.CameraProviderBindTask
import app.camera.addcamera.FlashToggleListener
import app.camera.addcamera.ScanQRCodeFragmentBase
import app.camera.addcamera.ScanQRCodeResetListener
import app.camera.addcamera.ScanQRResponseObserver
import com.jalrolix.VTHome.R
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ScanQRCodeFragment : ScanQRCodeFragmentBase<CameraScannerBaseBinding, BaseViewModel>() {

    lateinit var deviceNavigation: StateCallback

    override fun getLayoutId() = R.layout.scan_qr_code_fragment

    private val viewModel: AddCameraViewModel by viewModels()

    lateinit var cameraProviderFuture: com.google.common.util.concurrent.ListenableFuture<ProcessCameraProvider>

    /**
     * A single-thread executor runs submitted work one task at a time, in submission order.
     */
    val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    var scanEnabled = false

    var isReady = true


    override fun setupListeners() {
        bindCamera()
        binding.tvTitle.setOnClickListener(
            ScanQRCodeResetListener(this)
        )

        binding.toolbar.setOnLeftClickListener{
            deviceNavigation.navigateBack()
        }

    }

    override fun setupData() {
        viewModel.deviceDataLiveData.observe(viewLifecycleOwner, ScanQRResponseObserver.INSTANCE)
        binding.btnBack.setOnClickListener(
            FlashToggleListener(this)
        )
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()
        isReady = true
        RxPreferencesImpl(requireContext())
        cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // Html.fromHtml turns markup inside the string resource into styled text for the title.
        binding.tvTitle.text = Html.fromHtml(getString(R.string.open_manual_input))

    }

    override fun onResume() {
        super.onResume()
        // Checking on every resume prompts again whenever any permission is still missing,
        // including after an earlier denial.
        if (!hasCameraPermissions()) {
            // Request code 10 has to match the check in onRequestPermissionsResult, or the result
            // is ignored.
            requestPermissions(CameraPermissions.cameraPermissions, 10)
        }
    }

    fun hasCameraPermissions(): Boolean {
        // This is true only when every listed permission is granted; an empty list would also give
        // true.
        return CameraPermissions.cameraPermissions.all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun bindCamera() {
        // The bind task runs on the main thread when the provider future completes, or at once if
        // it has already completed.
        cameraProviderFuture.addListener(
            CameraProviderBindTask(this),
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        if (requestCode == 10) {
            // Binding is retried only when all permissions now pass; otherwise a short toast is
            // shown and nothing is bound.
            if (hasCameraPermissions()) bindCamera()
            else Toast.makeText(requireContext(), "Permissions not granted by the user.", Toast.LENGTH_SHORT).show()

        }
    }

    companion object{
        const val DEFAULT_FLAG = 0
    }
}
