/*
 * Holds payment screen state: the API holder and preferences it is built with, the shared
 * StreamSessionManager object, a one-shot stream of payment responses and one of the pay page's
 * end. Construction hands the preferences to that session manager.
 */
package com.jalrolix.vht.ipccamera.ui.settingcamera.vtpay

import app.camera.scene.remote.ApiServiceHolder
import app.device.control.LiveEvent
import app.device.request.StreamSessionManager
import app.ui.preferences.RxPreferences
import app.ui.base.BaseViewModel
import com.jalrolix.vht.main.model.payment.PaymentResponse

class ViettelPayWebviewViewModel(val paymentRepository: ApiServiceHolder,val rxPreferences: RxPreferences) : BaseViewModel() {
    val paymentSession = StreamSessionManager

    init {
        paymentSession.initialize(rxPreferences)
    }

    val paymentResult: LiveEvent<PaymentResponse> = LiveEvent()

    /** The payment was asked for: a view made again asks for no other. */
    var paymentSubmitted = false

    /** The pay page ended: true when it reached the success page, false when cancelled. */
    val paymentClosed: LiveEvent<Boolean> = LiveEvent()

    fun onPaymentFinished() = paymentClosed.postValue(true)

    fun onPaymentCancelled() = paymentClosed.postValue(false)

}
