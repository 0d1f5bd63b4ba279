/*
 * Callback that receives each QR result and launches a ScanQrResultCoroutine on the main
 * dispatcher, so the result reaches the fragment's view.
 */
package app.camera.addcamera

import com.google.zxing.Result
import com.jalrolix.vht.device.ui.camera.addCamera.ScanQRCodeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QrResultListener(
    private val fragment: ScanQRCodeFragment
) : Function1<Result, Unit> {
    override fun invoke(qrResult: Result) {
        CoroutineScope(Dispatchers.Main).launch { ScanQrResultCoroutine(fragment, qrResult).run() }
    }
}
