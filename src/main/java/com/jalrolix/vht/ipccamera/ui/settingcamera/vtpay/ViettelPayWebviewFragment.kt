/*
 * The cloud-plan payment page: asks the server for a payment of the plan chosen on the plan list
 * (camera serial, package id and price from the arguments) and opens the pay-page URL it answers
 * in the WebView. ViettelPayWebClient watches the pages: the return page of a completed payment
 * or of a cancel ends the screen. With no pay-page URL the screen shows the server's message (a
 * failed request: something_wrong) and goes back, unpaid.
 */
package com.jalrolix.vht.ipccamera.ui.settingcamera.vtpay

import android.annotation.SuppressLint
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.common.StateCallbacks
import app.device.control.ViewUtils
import app.payment.webview.PaymentSubmitCoroutine
import app.payment.webview.ViettelPayWebClient
import app.ui.base.BaseViewModel
import com.jalrolix.vht.main.model.payment.PaymentResponse
import app.ui.binding3.WebViewBinding
import com.jallevan.camera.feature.screen.settings.payment.BasePayWebviewFragment
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.payment.PaymentRequest
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class ViettelPayWebviewFragment : BasePayWebviewFragment<WebViewBinding, BaseViewModel>() {

    @Inject
    lateinit var navigator: StateCallbacks

    val settingViewModel: ViettelPayWebviewViewModel by viewModels()

    /** Parts of the gateway's return URL after a completed and after a cancelled payment. */
    val successUrlMarker = "vnp_ResponseCode=00"
    val cancelUrlMarker = "vnp_ResponseCode=24"

    val cameraSerial: String
        get() = requireArguments().getString("PARAM_DEVICE_SERIAL").orEmpty()

    override fun getLayoutId(): Int = R.layout.fragment_viettel_pay_webview

    override fun createViewModel(): BaseViewModel = settingViewModel

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        binding.toolbar.setOnLeftClickListener { navigator.navigateBack() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = ViettelPayWebClient(this)
    }

    override fun setupData() {
        // null when the payment request failed (the collector posts null on error)
        settingViewModel.paymentResult.observe(viewLifecycleOwner) { response: PaymentResponse? ->
            val payUrl = response?.data.orEmpty()
            if (payUrl.isEmpty()) {
                ViewUtils.trackEvent(this, response?.msg ?: getString(R.string.something_wrong))
                navigator.navigateBack()
            } else {
                binding.webView.loadUrl(payUrl)
            }
        }
        settingViewModel.paymentClosed.observe(viewLifecycleOwner) { navigator.navigateBack() }

        val args = requireArguments()
        val request = PaymentRequest(cameraSerial, args.getString("package_id").orEmpty(), args.getInt("price").toString())
        // once per view model: a view made again (a rotation) reopens the pay page already answered
        if (settingViewModel.paymentSubmitted) settingViewModel.paymentResult.value?.data?.let { binding.webView.loadUrl(it) }
        else settingViewModel.viewModelScope.launch { settingViewModel.paymentSubmitted = true; PaymentSubmitCoroutine(settingViewModel, request).run() }
    }
}
