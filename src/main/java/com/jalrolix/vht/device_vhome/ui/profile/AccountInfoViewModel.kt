/*
 * Holds the user's account details as LiveData, and loadAccountInfo fills it from the repository.
 */
package com.jalrolix.vht.device_vhome.ui.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.ui.resource.Resource
import app.camera.scene.remote.UserInfoRepository
import com.jalrolix.vht.main.model.home.UserInfoResponse
import javax.inject.Inject
import kotlinx.coroutines.launch

class AccountInfoViewModel @Inject constructor(
    val userRepository: UserInfoRepository
) : BaseViewModel() {
    val userInfo = MutableLiveData<Resource<UserInfoResponse>>()

    fun loadAccountInfo() {
        viewModelScope.launch {
            // postValue accepts calls from any thread, and the launch is cancelled when
            // viewModelScope is cleared.
            userInfo.postValue(userRepository.getUserInfo())
        }
    }
}
