/*
 * Builds one InformationScheduleRequest from a device serial and type and sends it through the
 * view model's scheduleManager on the IO dispatcher, returning whatever result the send produces.
 */
package app.schedulealarm.ui

import app.device.request.InformationScheduleRequest
import com.jalrolix.vht.ipccamera.ui.settingcamera.schedulealarm.ScheduleAlarmCameraIPCViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendScheduleAlarmAction(
    private val serial: String?,
    private val type: Int,
    private val model: ScheduleAlarmCameraIPCViewModel,
) {
    suspend fun run(): Any? {
        val req = InformationScheduleRequest(serial, type = type)
        return withContext(Dispatchers.IO) {
            model.scheduleManager.sendScheduleAlarm(req)
        }
    }
}
