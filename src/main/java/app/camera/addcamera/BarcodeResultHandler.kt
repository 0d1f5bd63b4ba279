/*
 * Handles one scanned barcode. An empty or incomplete text is rejected with a toast. Otherwise the text is split
 * into serial and verify code and passed to the navigation's onLoad.
 */
package app.camera.addcamera

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.google.zxing.Result
import com.jalrolix.vht.device.ui.camera.addCamera.ScanQRCodeFragment

class BarcodeResultHandler(
    private val fragment: ScanQRCodeFragment,
    private val scanResult: Result
) : Runnable {
    override fun run() {
        // Only the first result after isReady is set gets through.
        if (!fragment.isReady) return
        // Clearing the flag first makes later analyzer callbacks return early until something sets
        // isReady again.
        fragment.isReady = false
        Log.d("QRCodeAnalyzer", "Barcode scanned: ${scanResult.text}")

        val scanText = scanResult.text
        // The payload is split on CR: index 1 holds the serial, index 2 the verify code. An empty
        // text, or one with fewer parts, is rejected.
        val cameraData = scanText?.split("\r").orEmpty()
        if (cameraData.size < 3) {
            Toast.makeText(fragment.context, "Không có dữ liệu, vui lòng kiểm tra lại", Toast.LENGTH_SHORT).show()
        } else {
            val bundle = Bundle()
            // Example: text "A\rSER1\rCODE9" splits into ["A", "SER1", "CODE9"], giving serial
            // SER1 and verify code CODE9.
            bundle.putString("CAMERA_SERIAL", cameraData[1])
            bundle.putString("CAMERA_VERIFY_CODE", cameraData[2])
            bundle.putBoolean("ADD_CAMERA", true)
            fragment.deviceNavigation.onLoad(bundle)
        }
    }
}
