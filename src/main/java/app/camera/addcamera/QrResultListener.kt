/*
 * Callback that receives each QR result and launches a ScanQrResultCoroutine on the main
 * dispatcher, so the result reaches the fragment's view.
 */
package app.camera.addcamera

import com.jalrolix.vht.device.ui.camera.addCamera.ScanQRCodeFragment
import k0.m.g.n
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QrResultListener(
    private val fragment: ScanQRCodeFragment
) : Function1<n, Unit> {
    override fun invoke(qrResult: n) {
        CoroutineScope(Dispatchers.Main).launch { ScanQrResultCoroutine(fragment, qrResult).run() }
    }
}
