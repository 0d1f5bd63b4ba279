/*
 * Holds registration state for the register screens, around an injected RegisterRepository. It
 * carries three result streams and two UI flags.
 */
package com.jalrolix.vht.main.ui.register

import androidx.lifecycle.MutableLiveData
import app.ui.resource.Resource
import app.device.control.LiveEvent
import app.ui.base.BaseViewModel
import app.camera.scene.remote.RegisterRepository
import com.jalrolix.vht.main.model.register.RegisterResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RegisterViewModel @Inject constructor(
    val registerRepository: RegisterRepository
) : BaseViewModel() {
    /**
     * LiveEvent holders for the register, verify and resend results, each wrapped in Resource.
     */
    val registerResult = LiveEvent<Resource<RegisterResponse>>()
    val verifyResult = LiveEvent<Resource<Any>>()
    val resendResult = LiveEvent<Resource<Any>>()

    /**
     * Both flags start false, so new observers get false immediately.
     */
    val isLoading = MutableLiveData<Boolean>(false)
    val isButtonEnabled = MutableLiveData<Boolean>(false)
}
