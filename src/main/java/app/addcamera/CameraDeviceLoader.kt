/*
 * Collects the repository's device lookup for the entered name and writes every emission into the
 * model's firmwareInfo.
 */
package app.addcamera

import com.jalrolix.vht.ipccamera.ui.addcamera.AddCameraModel

class CameraDeviceLoader(private val model: AddCameraModel) {
    suspend fun load() {
        model.datasetRepository.fetchFirmwareInfo(model.nameInput.value.toString())
            .collect { model.firmwareInfo.value = it }
    }
}
