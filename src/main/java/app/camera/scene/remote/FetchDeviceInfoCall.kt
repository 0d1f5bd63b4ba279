/*
 * Requests device info using an authorization value, device id and token, emitting Loading, then
 * Success with the response; exceptions become Error with their text and are printed.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.device.DeviceInfoResponse
import kotlinx.coroutines.flow.FlowCollector

class FetchDeviceInfoCall(
    private val deviceId: String?,
    private val deviceToken: String?,
    private val holder: DeviceRepository,
    private val authorization: String,

) {
    suspend fun execute(collector: FlowCollector<Resource<DeviceInfoResponse>>) {
        var response: DeviceInfoResponse? = null
        try {
            collector.emit(Resource.LoadingResult())
            if (deviceId != null && deviceToken != null) {
                val params = ""
                response = holder.deviceApiInterface.sendSSID(authorization, deviceId, deviceToken, params)
            }
            // When either id or token is null no request is made, response stays null, and the
            // collector gets only Loading, with no Success or Error.
            response?.let { data -> collector.emit(Resource.SuccessResult(data)) }
        } catch (e: Exception) {
            collector.emit(Resource.ErrorResult(e.toString()))
            e.printStackTrace()
        }
    }
}
