/*
 * View model whose one kept piece of state is resultLiveData, which SettingUserFragment observes
 * through SettingStateObserver.
 */
package com.jalrolix.vht.main.ui.user

import androidx.lifecycle.MutableLiveData
import app.camera.scene.remote.UserInfoRepository
import app.ui.base.BaseViewModel
import app.ui.resource.Resource

class UserViewModel(userRepository: UserInfoRepository) :
    BaseViewModel() {

    // Live data instances that are created but never kept.
    init {
        MutableLiveData<Any>()
    }

    /**
     * Nullable, and holds no value until something posts a Resource.
     */
    val resultLiveData: MutableLiveData<Resource<Any>?> = MutableLiveData()

    init {
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }
}
