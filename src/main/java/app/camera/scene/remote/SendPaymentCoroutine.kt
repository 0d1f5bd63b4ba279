/*
 * Makes one payment call and reports it to the given flow collector: first a loading result, then
 * a success result carrying the payment response, or an error result holding the exception text.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.payment.PaymentRequest
import com.jalrolix.vht.main.model.payment.PaymentResponse
import kotlinx.coroutines.flow.FlowCollector

class SendPaymentCoroutine(
    val service: ApiServiceHolder,
    val request: PaymentRequest
) : suspend (FlowCollector<Resource<PaymentResponse>>) -> Unit {
    override suspend operator fun invoke(emit: FlowCollector<Resource<PaymentResponse>>) {
        try {
            emit.emit(Resource.LoadingResult())
            val res: PaymentResponse = service.apiInterface.paymentVNPay(request)
            emit.emit(Resource.SuccessResult(res))
        } catch (e: java.lang.Exception) {
            emit.emit(Resource.ErrorResult(e.toString()))
        }
    }
}
