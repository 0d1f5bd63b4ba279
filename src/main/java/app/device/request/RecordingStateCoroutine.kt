/*
 * Wraps the DeviceRecordingStateRequest in a RecordingStateCmdTask and passes it, with
 * Dispatchers.IO, to CoroutineUtils.runOnIo, returning that result untyped as Any.
 */
package app.device.request

import app.device.relay.RecordingStateCmdTask
import app.hilt.tutorial.CoroutineUtils
import kotlinx.coroutines.Dispatchers

class RecordingStateCoroutine(private val target: DeviceRecordingStateRequest) {

    suspend fun run(): Any {
        return CoroutineUtils.runOnIo(Dispatchers.IO) { RecordingStateCmdTask(target).buildAndSend() }
    }
}
