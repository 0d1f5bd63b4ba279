/*
 * Binds the back camera to the scanning fragment's lifecycle with a preview and a QR-code
 * analyzer, both sized to the preview view's current width and height. It reads the camera
 * provider from the fragment's future and builds both use cases. It then drops any earlier binding
 * before binding the new use cases and attaching the preview surface.
 */
package app.camera.addcamera

import android.util.Size
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import app.camera.scanner.QRCodeAnalyzer
import com.jalrolix.vht.device.ui.camera.addCamera.ScanQRCodeFragment

class CameraProviderBindTask(private val fragment: ScanQRCodeFragment) : Runnable {

    override fun run() {
        val cameraProvider: ProcessCameraProvider = fragment.cameraProviderFuture.get()
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        val previewUseCase = Preview.Builder().apply {
            setTargetResolution(Size(fragment.binding.previewView.width, fragment.binding.previewView.height))
        }.build()

        // STRATEGY_KEEP_ONLY_LATEST drops frames that arrive while the analyzer on cameraExecutor
        // is still busy, so the scanner only ever sees the newest frame.
        val imageAnalyzer = ImageAnalysis.Builder()
            .setTargetResolution(Size(fragment.binding.previewView.width, fragment.binding.previewView.height))
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .also {
                it.setAnalyzer(fragment.cameraExecutor, QRCodeAnalyzer(QrResultListener(fragment)))
            }

        // Clearing earlier bindings lets this task run again without binding use cases on top of
        // ones that are already bound.
        cameraProvider.unbindAll()

        cameraProvider.bindToLifecycle(
            fragment,
            cameraSelector,
            previewUseCase, imageAnalyzer)

        previewUseCase.setSurfaceProvider(fragment.binding.previewView.surfaceProvider)
    }
}
