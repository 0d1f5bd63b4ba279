/*
 * Tracks the playback date range and the selected day for the camera playback screen.
 * shiftFromDate and shiftToDate each move only their own bound and then push that bound into
 * selectedDate, so observers see whichever bound changed last. queryCapability fills capability;
 * switchInfoList is filled by outside code.
 */
package com.jalrolix.vht.device.ui.camera.playback_v2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.resource.Resource
import com.jalrolix.vht.core.model.camera.CameraInfo
import kotlinx.coroutines.launch
import app.camera.settings.CameraRepository
import app.ui.base.BaseViewModel
import com.jalrolix.vht.device.model.camera.CapabilityResponse
import com.jalrolix.vht.device.model.camera.SwitchInfoResponse

class PlaybackV2ViewModel(val settingCameraRepository: CameraRepository) : BaseViewModel() {

    val switchInfoList = MutableLiveData<List<SwitchInfoResponse>>()
    val capability = MutableLiveData<CapabilityResponse>()

    /** Loads the camera's capabilities; a successful answer's data goes to capability. */
    fun queryCapability(cameraInfo: CameraInfo) {
        viewModelScope.launch {
            settingCameraRepository.fetchCapabilities(cameraInfo.deviceSerial, cameraInfo.channelNo).collect {
                if (it.status == Resource.Status.SUCCESS) it.data?.data?.let { c -> capability.value = c }
            }
        }
    }

    val selectedDate = MutableLiveData(System.currentTimeMillis())
    var fromDate: Long = System.currentTimeMillis()
    var toDate: Long = System.currentTimeMillis()

    var mode: Int = 1

    // 0 moves one day back, 1 keeps the date, any other value moves one day forward.
    fun shiftFromDate(startDate: Int) {
        fromDate = when (startDate) {
            // 1000 * 60 * 60 * 24 is 86,400,000 ms, a fixed 24-hour step, so a move from 0 gives
            // -86,400,000.
            0 -> fromDate - 1000 * 60 * 60 * 24
            1 -> fromDate
            else -> fromDate + 1000 * 60 * 60 * 24
        }

        selectedDate.setValue(fromDate)
    }

    /**
     * Uses the same 0, 1 and other codes as shiftFromDate, but changes only toDate.
     */
    fun shiftToDate(endDate: Int) {
        toDate = when (endDate) {
            0 -> toDate - 1000 * 60 * 60 * 24
            1 -> toDate
            else -> toDate + 1000 * 60 * 60 * 24
        }

        selectedDate.setValue(toDate)
    }

}
