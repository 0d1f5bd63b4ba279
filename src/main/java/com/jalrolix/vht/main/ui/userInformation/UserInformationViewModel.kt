/*
 * Keeps the repository and two LiveData holders for the fragment. The fragment writes fetched user
 * info into userInfoResult. saveResult is observed for the outcome of an update.
 */
package com.jalrolix.vht.main.ui.userInformation

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import app.ui.resource.Resource
import app.camera.scene.remote.UserInfoRepository
import com.jalrolix.vht.main.model.home.UserInfoResponse
import javax.inject.Inject

class UserInformationViewModel @Inject constructor(
    val userRepository: UserInfoRepository,
) : BaseViewModel() {
    val userInfoResult = MutableLiveData<Resource<UserInfoResponse>>()
    val saveResult = MutableLiveData<Resource<Any>>()
}
