/*
 * Runs the verify and resend calls on `RegisterRepository` inside `viewModelScope` through the
 * request functions of the same names: the verified code closes the account (its result arrives on
 * `sendOtpResult`), a resent code arrives on `registerResult`. `messageEvent` is exposed for
 * observers, but nothing writes it.
 */
package com.jalrolix.vht.main.ui.register.verification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.camera.scene.remote.RegisterRepository
import app.device.control.LiveEvent
import app.ui.resource.Resource
import app.ui.base.BaseViewModel
import com.jalrolix.vht.main.model.register.RegisterResponse
import javax.inject.Inject
import kotlinx.coroutines.launch

class VerificationViewModel @Inject constructor(val registerRepository: RegisterRepository) :
    BaseViewModel() {
    val verifyResult = MutableLiveData<Resource<Any>>()

    val registerResult = MutableLiveData<Resource<RegisterResponse>>()

    val sendOtpResult = MutableLiveData<Resource<Any>>()

    val messageEvent = LiveEvent<Resource<Any>>()

    fun verifyOtpRequest(body: String) {
        viewModelScope.launch {
            app.verification.listeners.verifyOtpRequest(this@VerificationViewModel, body)
        }
    }

    fun resendOtpRequest(body: String) {
        viewModelScope.launch {
            app.verification.listeners.resendOtpRequest(this@VerificationViewModel, body)
        }
    }
}
