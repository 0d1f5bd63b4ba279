/*
 * Submits a payment by running a flow built from SendPaymentCoroutine, with the view model's
 * payment repository and the request, on the IO dispatcher. Each Resource it emits goes to
 * PaymentStateCollector, which updates the view model. run suspends until the flow completes.
 */
package app.payment.webview

import app.camera.scene.remote.SendPaymentCoroutine
import com.jalrolix.vht.ipccamera.ui.settingcamera.vtpay.ViettelPayWebviewViewModel
import com.jalrolix.vht.main.model.payment.PaymentRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class PaymentSubmitCoroutine(
    private val viewModel: ViettelPayWebviewViewModel,
    private val paymentRequest: PaymentRequest
) {
    suspend fun run() {
        flow(
            SendPaymentCoroutine(
                viewModel.paymentRepository,
                paymentRequest
            )
        ).flowOn(Dispatchers.IO)
            .collect(PaymentStateCollector(viewModel))
    }
}
