/*
 * Builds a coroutine block that takes a RebootDeviceRequest and runs RebootCmdTask on
 * Dispatchers.IO, giving back the camera's Boolean reply. Nothing runs until a coroutine scope
 * invokes the block.
 */
package app.device.request

import app.device.relay.RebootCmdTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun rebootDeviceSuspend(request: RebootDeviceRequest): suspend CoroutineScope.() -> Any? = {
    withContext(Dispatchers.IO) {
        RebootCmdTask(request).buildAndSend()
    }
}
