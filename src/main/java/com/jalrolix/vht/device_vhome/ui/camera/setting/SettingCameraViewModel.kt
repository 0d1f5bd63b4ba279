/*
 * Exposes camera sharing data to the setting screens. shareCamera forwards a request to the
 * repository and returns its Resource directly; deleteCameraSharing ends one share and reports
 * the outcome as a message. observeSharingCameras streams the repository's
 * sharing flow into sharedCameraResult through SharingCameraCollector.
 */
package com.jalrolix.vht.device_vhome.ui.camera.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.resource.Resource
import app.ui.base.BaseViewModel
import app.camera.scene.remote.DeleteSharingCameraLambda
import app.camera.scene.remote.SmartHomeRepository
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.CameraResponse
import com.jalrolix.vht.main.model.home.DeleteSharingCameraRequest
import com.jalrolix.vht.main.model.home.ItemSharingCamera
import com.jalrolix.vht.main.model.home.ShareCameraResponse
import com.jalrolix.vht.main.model.home.SharingCameraResponse
import com.jalrolix.vht.main.model.home.UpdateSharedCameraRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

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

    /**
     * Ends the share that item describes, by the sharing user, the camera and the user it went
     * to; the result reaches the screen as a message.
     */
    fun deleteCameraSharing(item: ItemSharingCamera) {
        viewModelScope.launch {
            val request = DeleteSharingCameraRequest(item.sharedUserId ?: "", item.deviceId, item.userId ?: "")
            val result = withContext(Dispatchers.IO) { DeleteSharingCameraLambda(repository, request).invoke() }
            messages.value = if (result.isSuccess()) R.string.delete_success else result.message ?: ""
        }
    }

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
