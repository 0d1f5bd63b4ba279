/*
 * Builds a coroutine block that takes a DeviceVideoInfoRequest and runs requestVideoInfo on
 * Dispatchers.IO. Nothing runs until a coroutine scope invokes the block.
 */
package app.device.request

import app.device.relay.requestVideoInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程执行视频信息请求的协程块
 */
fun zoneInfoSuspend(request: DeviceVideoInfoRequest): suspend CoroutineScope.() -> Any? = {
    withContext(Dispatchers.IO) {
        // As the last expression inside withContext, this value is the block's Any? result.
        requestVideoInfo(
            request
        )
    }
}
