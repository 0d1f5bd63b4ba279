/*
 * Exposes camera sharing data to the setting screens. shareCamera forwards a request to the
 * repository and returns its Resource directly. observeSharingCameras streams the repository's
 * sharing flow into sharedCameraResult through SharingCameraCollector.
 */
package com.jalrolix.vht.device_vhome.ui.camera.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.resource.Resource
import app.ui.base.BaseViewModel
import app.camera.scene.remote.SmartHomeRepository
import com.jalrolix.vht.main.model.home.CameraResponse
import com.jalrolix.vht.main.model.home.ShareCameraResponse
import com.jalrolix.vht.main.model.home.SharingCameraResponse
import com.jalrolix.vht.main.model.home.UpdateSharedCameraRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class SettingCameraViewModel constructor(
    val repository: SmartHomeRepository
) : BaseViewModel() {

    val cameraLiveData = MutableLiveData<CameraResponse>()

    val sharingCameras = MutableLiveData<SharingCameraResponse>()

    val sharedCameraResult = MutableLiveData<SharingCameraResponse>()

    /**
     * This runs in the caller's coroutine and posts nothing to LiveData, so the caller must check
     * the returned Resource status itself.
     */
    suspend fun shareCamera(updateSharedCameraRequest: UpdateSharedCameraRequest): Resource<ShareCameraResponse> =
        repository.shareCamera(
            updateSharedCameraRequest = updateSharedCameraRequest
        )

    fun observeSharingCameras(){

        // Collection is tied to viewModelScope and stops when the view model is cleared. flowOn
        // moves only the upstream repository work to IO.
        viewModelScope.launch {
            repository.sharedCamera()
                .flowOn(Dispatchers.IO)
                .collect(SharingCameraCollector(this@SettingCameraViewModel))
        }
    }
}
