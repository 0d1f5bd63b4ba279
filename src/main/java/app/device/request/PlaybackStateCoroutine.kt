/*
 * Wraps the ControlCloudInfoRequest in a CloudInfoCmdTask and passes it, with Dispatchers.IO, to
 * CoroutineUtils.runOnIo, returning that result as Any.
 */
package app.device.request

import app.device.relay.CloudInfoCmdTask
import app.hilt.tutorial.CoroutineUtils
import kotlinx.coroutines.Dispatchers

class PlaybackStateCoroutine(private val target: ControlCloudInfoRequest) {

    suspend fun run(): Any {
        return CoroutineUtils.runOnIo(Dispatchers.IO) { CloudInfoCmdTask(target).buildAndSend() }
    }
}
