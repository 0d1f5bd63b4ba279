/*
 * Holds the registered-cloud list the fragment observes and starts the cloud check that fills it.
 */
package com.jalrolix.vht.ipccamera.ui.registered_cloud

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.camera.cloud.CameraApiHolder
import app.ui.cloud.CheckCloudRequestTask
import app.ui.base.BaseViewModel
import com.jalrolix.vht.main.model.camera_cloud.CheckCloudRequest
import com.jalrolix.vht.main.model.camera_cloud.CloudRegistered
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegisteredCloudViewModel(
    val cloudRepository: CameraApiHolder
) : BaseViewModel() {
    val registeredClouds = MutableLiveData<List<CloudRegistered>>()

    fun checkCloudRequestData(request: CheckCloudRequest) {
        // The task gets this view model and the request; it runs on IO within viewModelScope, so
        // it is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO, block = CheckCloudRequestTask(this, request))
    }

}
