/*
 * Builds one InformationScheduleRequest from a device serial and type and sends it through the
 * relay's schedule sender on the IO dispatcher, returning the schedules the camera sends back.
 */
package app.schedulealarm.ui

import app.device.request.InformationScheduleRequest
import app.device.request.ScheduleAlarmResponse
import app.device.request.controlLightRequestSender

import com.jalrolix.vht.ipccamera.ui.settingcamera.schedulealarm.ScheduleAlarmCameraIPCViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendScheduleAlarmAction(
    private val serial: String,
    private val type: Int,
    private val model: ScheduleAlarmCameraIPCViewModel,
) {
    suspend fun run(): List<ScheduleAlarmResponse> {
        val req = InformationScheduleRequest(serial, functionType = type)

        return withContext(Dispatchers.IO) {
            controlLightRequestSender(req)
        }
    }
}
