/*
 * Wraps the AlarmSettingRequest in an AlarmSettingCommand and passes it, with Dispatchers.IO, to
 * CoroutineUtils.runOnIo, returning that result as Any.
 */
package app.device.request

import app.device.relay.AlarmSettingCommand
import app.hilt.tutorial.CoroutineUtils
import kotlinx.coroutines.Dispatchers

class TaskCommandCoroutine(private val target: AlarmSettingRequest) {

    suspend fun run(): Any {
        return CoroutineUtils.runOnIo(Dispatchers.IO) { AlarmSettingCommand(target).execute() }
    }
}
