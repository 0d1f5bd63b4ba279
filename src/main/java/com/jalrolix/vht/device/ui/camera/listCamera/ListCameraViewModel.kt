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
import j0.s.f0
import kotlinx.coroutines.launch

class ListCameraViewModel
constructor(
    private val repository: CameraRepository
):
    BaseViewModel() {
    val isLoading = f0<Boolean>()
    val loginResult: f0<Login> = f0<Login>()
    val cameraListLiveData = LiveEvent<List<CameraInfo>>()
    init {
        isLoading.m(false)
        emptyList<CameraInfo>()
        // The loading flag is set true just before the background load starts.
        isLoading.m(true)
        // The load runs once per view model instance, with the coroutine's own scope passed in.
        ioScope.launch {
            loadCameraList(this)
        }
    }

}
