/*
 * Runs the device lookup for deviceSerial on the IO dispatcher and publishes every emitted result
 * to deviceByAttributesResult, in order of emission.
 */
package app.addcamera

import app.camera.cloud.DeviceByAttributesFlow
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.ipccamera.ui.addcamera.AddCameraModel
import kotlinx.coroutines.Dispatchers

internal suspend fun AddCameraModel.fetchDeviceInfo(deviceSerial: String) {
    CoroutineUtils.flowOn(DeviceByAttributesFlow(datasetRepository, deviceSerial), Dispatchers.IO)
        .collect { result -> deviceByAttributesResult.value = result }
}
