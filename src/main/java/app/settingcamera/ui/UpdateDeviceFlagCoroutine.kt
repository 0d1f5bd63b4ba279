/*
 * Sends the enabled flag for deviceId through UpdateCameraNotificationLambda on the IO
 * dispatcher. Each Resource it emits goes to UpdateFlagResultCollector on the caller's dispatcher.
 */
package app.settingcamera.ui

import app.camera.cloud.UpdateCameraNotificationLambda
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
        UpdateCameraNotificationLambda(deviceId, enabled, repository)(this)

    }.flowOn(Dispatchers.IO)
        .collect(UpdateFlagResultCollector(model))
}
