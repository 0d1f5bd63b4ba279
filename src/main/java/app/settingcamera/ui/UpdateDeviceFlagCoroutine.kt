/*
 * Sends the enabled flag for deviceId through updateCameraNotification on the IO dispatcher. The
 * single resulting Resource goes to UpdateFlagResultCollector on the caller's dispatcher.
 */
package app.settingcamera.ui

import app.ui.resource.Resource
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal suspend fun updateDeviceFlagCoroutine(
    model: SettingCameraViewModel,
    deviceId: String,
    enabled: Boolean
) {
    val repository = model.datasetRepository
    flow<Resource<com.jalrolix.vht.main.model.camipc.InformationCameraIPCResponse>> {
        val result = updateCameraNotification(deviceId, enabled, repository)
        emit(result)
    }.flowOn(Dispatchers.IO)
        .collect(UpdateFlagResultCollector(model))
}
