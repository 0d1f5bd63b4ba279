/*
 * Runs the verify and resend calls on `RegisterRepository` inside `viewModelScope` and publishes
 * each returned `Resource` on its own LiveData. `postValue` hands the result to the main thread,
 * whatever thread the coroutine resumes on. `messageEvent` and `registerResult` are exposed for
 * observers, but nothing in this class writes them.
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
            // Only the latest result is kept, so two quick requests leave whichever finished last.
            verifyResult.postValue(registerRepository.verifyOtp(body))
        }
    }

    fun resendOtpRequest(body: String) {
        viewModelScope.launch {
            sendOtpResult.postValue(registerRepository.resendOtp(body))
        }
    }
}
