/*
 * Builds a coroutine block that takes a FactoryResetRequest and runs FactoryResetCmdTask on
 * Dispatchers.IO. Nothing executes until a coroutine scope invokes the block.
 */
package app.device.request

import app.device.relay.FactoryResetCmdTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程执行恢复出厂设置请求的协程块
 */
fun videoSettingSuspend(request: FactoryResetRequest): suspend CoroutineScope.() -> Any? = {
    withContext(Dispatchers.IO) {
        // This value is what withContext returns, so it becomes the block's Any? result.
        FactoryResetCmdTask(
            request
        ).buildAndSend()

    }
}
