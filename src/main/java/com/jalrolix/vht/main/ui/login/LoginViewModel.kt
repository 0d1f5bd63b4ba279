/*
 * Holds the observable login, logout, loading and logged-out values that the login screens watch.
 * No method here sets them.
 */
package com.jalrolix.vht.main.ui.login

import androidx.lifecycle.MutableLiveData
import app.camera.scene.remote.AuthRepository
import app.camera.scene.remote.HomeRepository
import app.device.control.LiveEvent
import app.ui.base.BaseViewModel
import app.ui.resource.Resource
import com.jalrolix.vht.main.model.login.LoginResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(
    val loginRepository: AuthRepository,
    homeRepository: HomeRepository,
) : BaseViewModel() {
    val loginResponse: LiveEvent<Resource<LoginResponse>> = LiveEvent()
    val logoutResponse: LiveEvent<Any> = LiveEvent()
    val loadingState: LiveEvent<Boolean> = LiveEvent()
    /**
     * Starts at false, so an observer added before any change still receives false at once.
     */
    val loggedOutState: MutableLiveData<Boolean> = MutableLiveData(false)
}
