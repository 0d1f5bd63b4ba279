/*
 * Forwards every firmware-info Resource the repository emits for one device into the model's
 * firmwareInfo through setValue. execute suspends until that flow completes or is cancelled.
 */
package app.firmware.update

import app.ui.resource.Resource
import com.jalrolix.vht.ipccamera.ui.firmwarecamera.FirmwareCameraModel
import kotlinx.coroutines.flow.FlowCollector

class CollectFirmwareStateAction(private val model: FirmwareCameraModel, private val deviceId: String) {
    suspend fun execute() {
        model.datasetRepository.fetchFirmwareInfo(deviceId).collect(object : FlowCollector<Resource<com.jalrolix.vht.main.model.camipc.InformationFirmWareCamera>> {
            override suspend fun emit(value: Resource<com.jalrolix.vht.main.model.camipc.InformationFirmWareCamera>) {
                model.firmwareInfo.setValue(value)
            }
        })
    }
}
