/*
 * Wraps the DeviceOnvifSettingRequest in an OnvifSettingCmdTask and passes it, with
 * Dispatchers.IO, to CoroutineUtils.runOnIo, returning that result as Any.
 */
package app.device.request

import app.device.relay.OnvifSettingCmdTask
import app.hilt.tutorial.CoroutineUtils
import kotlinx.coroutines.Dispatchers

class OnvifSettingCoroutine(private val target: DeviceOnvifSettingRequest) {

    suspend fun run(): Any {
        return CoroutineUtils.runOnIo(Dispatchers.IO) { OnvifSettingCmdTask(target).buildAndSend() }
    }
}
