/*
 * Holds the live view's switch-information list and capability response in MutableLiveData holders,
 * filled by loadCapability. The settingCameraRepository stays publicly reachable.
 */
package com.jalrolix.vht.device.ui.camera.live_view

import app.camera.settings.CameraRepository
import app.device.control.LiveEvent
import app.ui.base.BaseViewModel
import com.jalrolix.vht.device.model.camera.CapabilityResponse
import com.jalrolix.vht.device.model.camera.SwitchInfoResponse
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.camera.liveview.LiveViewLoader
import com.jalrolix.vht.core.model.camera.CameraInfo
import kotlinx.coroutines.launch

class LiveViewViewModel
constructor(val settingCameraRepository: CameraRepository) : BaseViewModel() {
    init {
        // Created without being kept
        LiveEvent<Any>()
    }
    val switchInfoLiveData = MutableLiveData<List<SwitchInfoResponse>>()
    val capabilityLiveData = MutableLiveData<CapabilityResponse>()

    /** Loads the camera's switch settings, then its capabilities, through LiveViewLoader. */
    fun loadCapability(cameraInfo: CameraInfo) {
        viewModelScope.launch { LiveViewLoader(this@LiveViewViewModel, cameraInfo).load(this) }
    }
}
