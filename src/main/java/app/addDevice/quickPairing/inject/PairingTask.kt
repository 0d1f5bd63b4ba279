/*
 * Coroutine body, handed to launch once the device answered with its info: registers the device
 * with the server for the view model's organization (each Resource goes to deviceDataResult), then
 * sends the registered device's id and token to the device at url + "ap" (each Resource goes to
 * apiObjectResult).
 */
package app.addDevice.quickPairing.inject

import com.jalrolix.vht.main.model.device.DeviceInfoResponse
import com.jalrolix.vht.main.ui.addDevice.qickPairing.QuickPairingViewModel
import app.ui.resource.Resource
import kotlinx.coroutines.CoroutineScope

class PairingTask(
    private val model: QuickPairingViewModel,
    private val deviceInfo: DeviceInfoResponse,
    private val url: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        model.addDeviceRepository.uploadDeviceInfo(deviceInfo, model.organizationId).collect { result ->
            model.deviceDataResult.value = result
            val device = result.data
            if (result.status == Resource.Status.SUCCESS && device != null) {
                model.addDeviceRepository.sendDeviceToken(url + "ap", device).collect {
                    model.apiObjectResult.value = it
                }
            }
        }
    }
}
