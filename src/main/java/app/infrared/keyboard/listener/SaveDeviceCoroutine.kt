/*
 * Saves a device with the view model's organizationId and suspends until the flow completes,
 * passing each emission to InfraredStateCollector.
 */
package app.infrared.keyboard.listener

import com.jalrolix.vht.main.model.device.DeviceInfoResponse
import com.jalrolix.vht.main.ui.infrared.custom_device.CustomOfInfraredViewModel

suspend fun CustomOfInfraredViewModel.saveDeviceCoroutine(data: DeviceInfoResponse) {
    infraredRepository.addIrDevice(data, organizationId).collect(InfraredStateCollector(this))
}
