/*
 * Starts loading the camera list as soon as the view model is built, and exposes login and
 * camera-list results for ListCameraFragment to observe.
 */
package com.jalrolix.vht.device.ui.camera.listCamera

import app.camera.list.CameraRepository
import app.device.control.LiveEvent
import app.ui.base.BaseViewModel
import com.jalrolix.vht.core.model.camera.CameraInfo
import com.jalrolix.vht.core.model.camera.Login
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ListCameraViewModel
constructor(
    private val repository: CameraRepository
):
    BaseViewModel() {
    val isLoading = MutableLiveData<Boolean>()
    val loginResult: MutableLiveData<Login> = MutableLiveData<Login>()
    val cameraListLiveData = LiveEvent<List<CameraInfo>>()
    init {
        isLoading.setValue(false)
        emptyList<CameraInfo>()
        // The loading flag is set true just before the background load starts.
        isLoading.setValue(true)
        // The load runs once per view model instance, with the coroutine's own scope passed in.
        ioScope.launch {
            loadCameraList(this)
        }
    }

    /**
     * Reads the first page (up to 50) of the account's cameras with the stored camera cloud token
     * and posts it; a failed call posts its text to messages. Either way loading ends.
     */
    fun loadCameraList(scope: CoroutineScope) = scope.launch {
        try {
            val token = repository.rxPreferences.getCameraToken() ?: ""
            cameraListLiveData.postValue(repository.apiService.getCameraList(token, 0, 50).data ?: emptyList())
        } catch (e: Exception) {
            messages.postValue(e.toString())
        }
        isLoading.postValue(false)
    }

}
