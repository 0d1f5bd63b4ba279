/*
 * Runs the repository camera check on the trimmed name and serial inputs and writes every
 * emission into the model's perCheckStatus.
 */
package app.addcamera

import com.jalrolix.vht.ipccamera.ui.addcamera.AddCameraModel

class CameraPairLoader(private val model: AddCameraModel) {
    suspend fun load() {
        model.datasetRepository.checkCameraCode(model.nameInput.value.toString().trim(), model.serialInput.value.toString().trim())
            .collect { model.perCheckStatus.value = it }
    }
}
