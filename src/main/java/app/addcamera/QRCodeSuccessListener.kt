/*
 * Takes a barcode detection result. If nothing was found, it shows an error toast; otherwise it
 * forwards each barcode's value to the fragment's handleScanResult.
 */
package app.addcamera

import android.widget.Toast
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.barcode.common.Barcode
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.addcamera.QRCodeCameraFragment

/**
 * Listener for successful QR code detection
 */
class QRCodeSuccessListener(
    private val fragment: QRCodeCameraFragment
) : OnSuccessListener<Any?> {

    override fun onSuccess(barcodes: Any?) {
        // The cast is unchecked, so a null or non-list result throws here.
        val barcodeList = barcodes as List<Barcode>

        if (barcodeList.isEmpty()) {
            Toast.makeText(
                fragment.context,
                fragment.getString(R.string.string_error_qr_code_camera),
                Toast.LENGTH_LONG
            ).show()
            return
        }

        // Barcodes are handed over in list order, so a frame holding two codes calls
        // handleScanResult twice.
        for (barcode in barcodeList) {
            fragment.handleScanResult(barcode.rawValue)
        }
    }
}
