/*
 * Sends nameEdit as the new name for deviceId through the view model's datasetRepository on the IO
 * dispatcher. It then passes the single resulting Resource to RenameResultCollector.
 */
package app.settingcamera.ui

import app.camera.cloud.SendCameraNameCoroutine
import app.ui.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal suspend fun renameDeviceCoroutine(
    model: SettingCameraViewModel,
    deviceId: String,
    nameEdit: String
) {
    val repository = model.datasetRepository
    flow<Resource<retrofit2.Response<Unit?>>> {
        val out = this
        @Suppress("UNCHECKED_CAST")
        SendCameraNameCoroutine(nameEdit, repository, deviceId)(FlowCollector { out.emit(it as Resource<retrofit2.Response<Unit?>>) })

    }.flowOn(Dispatchers.IO)
        .collect(RenameResultCollector(model))
}
