/*
 * Holds the state shared by the password screens, with an injected user repository and preferences
 * exposed as public properties. Results arrive through LiveEvent holders, and three Boolean flags
 * hold UI state.
 */
package com.jalrolix.vht.main.ui.password

import androidx.lifecycle.MutableLiveData
import app.ui.resource.Resource
import app.device.control.LiveEvent
import app.ui.preferences.RxPreferences
import app.ui.base.BaseViewModel
import app.camera.scene.remote.UserInfoRepository
import com.jalrolix.vht.main.model.home.ConfirmOTPResponse
import com.jalrolix.vht.main.model.register.RegisterResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PasswordViewModel @Inject constructor(
    val userRepository: UserInfoRepository,
    val rxPreferences: RxPreferences
) : BaseViewModel() {
    val registerResult = LiveEvent<Resource<RegisterResponse>>()
    val confirmOtpResult = LiveEvent<Resource<ConfirmOTPResponse?>>()
    /**
     * Both this and requestResultLiveData carry Resource<Any>; this one is a LiveEvent, the next a
     * plain MutableLiveData.
     */
    val requestResult = LiveEvent<Resource<Any>>()
    val requestResultLiveData = MutableLiveData<Resource<Any>>()

    /**
     * Each flag starts at false, so an observer registered before any update still receives false
     * at once.
     */
    val isLoading = MutableLiveData<Boolean>(false)
    val isButtonEnabled = MutableLiveData<Boolean>(false)
    val isErrorVisible = MutableLiveData<Boolean>(false)
}
