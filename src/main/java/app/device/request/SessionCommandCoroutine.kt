/*
 * Wraps the AlarmControlRequest in an AlarmControlCommand and passes it, with Dispatchers.IO, to
 * CoroutineUtils.runOnIo, returning that result as Any.
 */
package app.device.request

import app.device.relay.AlarmControlCommand
import app.hilt.tutorial.CoroutineUtils
import kotlinx.coroutines.Dispatchers

class SessionCommandCoroutine(private val session: AlarmControlRequest) {

    suspend fun run(): Any {
        return CoroutineUtils.runOnIo(Dispatchers.IO) { AlarmControlCommand(session).execute() }
    }
}
