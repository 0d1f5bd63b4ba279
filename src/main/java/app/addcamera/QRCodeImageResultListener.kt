/*
 * Receives the image picked from the gallery and runs ML Kit barcode scanning on it. Results go to
 * QRCodeSuccessListener and failures go to QRCodeFailureListener.
 */
package app.addcamera

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.jalrolix.vht.ipccamera.ui.addcamera.QRCodeCameraFragment
import java.io.IOException

/**
 * Scans the picked image for a QR code
 */
class QRCodeImageResultListener(private val fragment: QRCodeCameraFragment) :
    ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        // A null Uri means no image came back, so no scan starts.
        result?.let { uri ->
            try {
                // Reading the file may throw IOException. That is printed and passed to the
                // failure listener.
                val image = InputImage.fromFilePath(
                    fragment.requireContext(),
                    uri
                )
                BarcodeScanning.getClient().process(image)
                    .addOnSuccessListener(QRCodeSuccessListener(fragment))
                    .addOnFailureListener(QRCodeFailureListener(fragment))
            } catch (e: IOException) {
                e.printStackTrace()
                QRCodeFailureListener(fragment).onFailure(e)
            }
        }
    }
}
