/*
 * Builds a coroutine block that takes a FormatSdCardRequest and runs DeviceControlSender on
 * Dispatchers.IO. The block does nothing until a coroutine scope invokes it.
 */
package app.device.request

import app.device.relay.DeviceControlSender
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程执行格式化 SD 卡请求的协程块
 */
fun restoreSuspend(request: FormatSdCardRequest): suspend CoroutineScope.() -> Any? = {
    withContext(Dispatchers.IO) {
        // withContext hands back this expression, so it becomes the block's Any? result.
        DeviceControlSender(
            request
        ).send()

    }
}
