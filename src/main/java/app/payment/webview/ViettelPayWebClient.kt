/*
 * Watches page loads in the payment WebView hosted by the fragment and turns marker URLs into
 * payment outcomes on the fragment's settingViewModel. A URL containing the cancel marker reports
 * cancellation at once. A URL containing the success marker launches a coroutine in the fragment's
 * lifecycleScope that tracks an event and sends a cloud info request for the camera, then reports
 * the payment finished. Any other page shows the loading indicator on start, and onPageFinished
 * hides it.
 */
package app.payment.webview

import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import app.device.control.ViewUtils
import app.device.request.ControlCloudInfoRequest
import app.device.request.PlaybackStateCoroutine
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.vtpay.ViettelPayWebviewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import androidx.lifecycle.lifecycleScope

class ViettelPayWebClient(
    private val viettelPayWebviewFragment: ViettelPayWebviewFragment
): WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Cancel is tested first, so a URL containing both markers counts as cancelled; the early
        // return skips the loading indicator.
        if (url?.contains(viettelPayWebviewFragment.cancelUrlMarker) == true) {
            viettelPayWebviewFragment.settingViewModel.onPaymentCancelled()
            return
        }
        if (url?.contains(viettelPayWebviewFragment.successUrlMarker) == true) {
            viettelPayWebviewFragment.lifecycleScope.launch {
                val message = viettelPayWebviewFragment.getString(R.string.payment_success)
                ViewUtils.trackEvent(viettelPayWebviewFragment, message)
                Log.d("TAG", "onPageStarted: success")
                try {
                    // The request gets 3000 ms; on timeout withTimeout throws, and the catch below
                    // handles that like any other failure.
                    val response = withTimeout(3000L) {
                        PlaybackStateCoroutine(ControlCloudInfoRequest(camId = viettelPayWebviewFragment.cameraSerial)).run()

                    }
                    Log.d("TAG", "onPageStarted: response = ${response == true}")
                    // The response is only logged, and onPaymentFinished is called on both paths,
                    // so the flow ends even when the request fails.
                    viettelPayWebviewFragment.settingViewModel.onPaymentFinished()
                } catch (e: Exception) {
                    Log.e("TAG", "onPageStarted: e = $e", )
                    viettelPayWebviewFragment.settingViewModel.onPaymentFinished()
                }
            }
            return
        }
        viettelPayWebviewFragment.setActivityLoading(true)
    }
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        viettelPayWebviewFragment.setActivityLoading(false)
    }
    // Keeps every navigation inside this WebView
    override fun shouldOverrideUrlLoading(
        view: WebView,
        url: String
    ): Boolean {
        view.loadUrl(url)
        // Returning true marks the URL as handled here, and the loadUrl above starts a load that
        // passes through onPageStarted again.
        return true
    }
}
