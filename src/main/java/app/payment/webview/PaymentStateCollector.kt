/*
 * Maps each Resource from the payment flow onto the view model. A LoadingResult turns loading on,
 * and either terminal result turns it off. A success stores its data in paymentResult, and an
 * error clears it.
 */
package app.payment.webview

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.payment.PaymentResponse
import com.jalrolix.vht.ipccamera.ui.settingcamera.vtpay.ViettelPayWebviewViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentStateCollector(
    private val viewModel: ViettelPayWebviewViewModel
) : FlowCollector<Resource<PaymentResponse>> {
    override suspend fun emit(event: Resource<PaymentResponse>) {
        when (event) {
            is Resource.SuccessResult -> {
                viewModel.loading.value = false
                viewModel.paymentResult.value = event.data
            }
            is Resource.LoadingResult -> {
                viewModel.loading.value = true
            }
            is Resource.ErrorResult -> {
                viewModel.loading.value = false
                // A null result marks the failure, so a value from an earlier success does not
                // stay visible.
                viewModel.paymentResult.value = null
            }
        }
    }
}
