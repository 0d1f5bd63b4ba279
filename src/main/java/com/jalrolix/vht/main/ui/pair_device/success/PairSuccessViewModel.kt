/*
 * Updates a freshly paired device's name and room assignment in a fixed order: rename, move to an
 * existing room, then optionally create a new room and move the device into it. Each repository
 * flow is collected to completion before the next step, so the steps run sequentially. Any ERROR
 * emission publishes an ErrorState and stops the remaining steps. Only a full run publishes
 * SuccessState.
 */
package com.jalrolix.vht.main.ui.pair_device.success

import androidx.lifecycle.viewModelScope
import app.camera.scene.remote.DeviceRepository
import app.camera.scene.remote.OrganizationRepository
import app.ui.base.BaseViewModel
import app.ui.resource.Resource.Status as ResourceStatus
import app.device.control.LiveEvent
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import kotlinx.coroutines.launch

class PairSuccessViewModel(
    private val addDeviceRepository: DeviceRepository,
    private val roomRepository: OrganizationRepository
) : BaseViewModel() {

    sealed class UiState {
        object SuccessState : UiState()
        class ErrorState(val message: String) : UiState()
    }

    /**
     * The screen observes this to learn the final outcome of updateDevice.
     */
    val uiState = LiveEvent<UiState>()

    fun updateDevice(
        device: DeviceDataResponse,
        newDeviceName: String,
        roomId: String,
        roomName: String
    ) {
        viewModelScope.launch {
            loading.value = true
            // Shared by the collectors. Any ERROR emission flips it to false, and the checks after
            // each step then end the coroutine early.
            var success = true
            // The rename is skipped when the name is unchanged, so an unedited name costs no
            // request.
            if (device.name != newDeviceName) {
                addDeviceRepository.createNamedItem(newDeviceName, device.id)
                    .collect {
                        if (it.status == ResourceStatus.ERROR) {
                            success = false
                            uiState.value = UiState.ErrorState("Cập nhật tên thiết bị thất bại!")
                        }
                    }
            }
            if (!success) {
                return@launch
            }
            // A blank roomId means no existing room was chosen.
            if (roomId.isNotBlank() && device.organizationID != roomId) {
                addDeviceRepository.updateOrgDevices(device.id, roomId)
                    .collect {
                        if (it.status == ResourceStatus.ERROR) {
                            success = false
                            uiState.value = UiState.ErrorState("Cập nhật phòng thất bại!")
                        }
                    }
            }
            if (!success) {
                return@launch
            }
            // A blank roomName means no new room was requested, so the work is complete here.
            if (roomName.isBlank()) {
                uiState.value = UiState.SuccessState
                return@launch
            }
            // Create the new room first, then move the device into it
            var newRoomId: String? = null
            roomRepository.createOrganization(device.organizationID, roomName)
                .collect { resourceResponse ->
                    if (resourceResponse.status == ResourceStatus.SUCCESS) {
                        newRoomId = resourceResponse.data?.id
                    }
                }
            // newRoomId stays null unless a SUCCESS emission carried an id. This check is what
            // makes the later !! hold.
            if (newRoomId.isNullOrBlank()) {
                uiState.value = UiState.ErrorState("Tạo phòng thất bại!")
                return@launch
            }
            // If both roomId and roomName were given, the device is moved twice, ending in the new
            // room.
            addDeviceRepository.updateOrgDevices(device.id, newRoomId!!)
                .collect {
                    if (it.status == ResourceStatus.ERROR) {
                        success = false
                        uiState.value = UiState.ErrorState("Cập nhật phòng thất bại!")
                    }
                }
            if (success) {
                uiState.value = UiState.SuccessState
            }
        }.apply {
            // This runs on normal completion, an early return or a failure, so the loading flag is
            // cleared in every case.
            invokeOnCompletion {
                loading.value = false
            }
        }
    }
}
