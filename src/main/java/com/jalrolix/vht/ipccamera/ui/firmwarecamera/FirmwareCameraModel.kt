/*
 * Fetches a camera's firmware information for the firmware screen. firmwareState runs the
 * repository call in viewModelScope, so the call is cancelled when the view model is cleared. It
 * passes the returned Resource to firmwareInfo, which the fragment observes. init also hands the
 * preferences to the shared StreamSessionManager object.
 */
package com.jalrolix.vht.ipccamera.ui.firmwarecamera

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.camera.cloud.CameraRepository
import app.device.request.StreamSessionManager
import app.ui.base.BaseViewModel
import app.ui.resource.Resource
import app.ui.preferences.RxPreferences
import app.device.control.LiveEvent
import com.jalrolix.vht.main.model.camipc.InformationFirmWareCamera
import kotlinx.coroutines.launch

class FirmwareCameraModel (
    application: Application,
    private val rxPreferences: RxPreferences,
    val datasetRepository: CameraRepository
): BaseViewModel() {
    private val streamManager = StreamSessionManager
    private val logTag = FirmwareCameraModel::class.simpleName.toString()
 val firmwareInfo  = LiveEvent<Resource<InformationFirmWareCamera>>()

    init {
        streamManager.initialize(rxPreferences)
    }

    private val actionEvent  = LiveEvent<Resource<Any>>()

    /**
     * Each call starts a new coroutine, so overlapping calls each hand their own result to
     * firmwareInfo.
     */
    fun firmwareState(deviceId: String) {
        viewModelScope.launch {
            firmwareInfo.postValue(datasetRepository.getFirmwareInformation(deviceId))
        }
    }

}
