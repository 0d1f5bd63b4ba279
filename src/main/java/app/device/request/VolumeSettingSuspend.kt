/*
 * Builds a coroutine block that runs VolumeSettingCommand(request) on Dispatchers.IO and returns
 * its result. The block only runs when a coroutine scope invokes it.
 */
package app.device.request

import app.device.relay.VolumeSettingCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程执行音量设置请求的协程块
 */
fun volumeSettingSuspend(request: DeviceVolumeSettingRequest): suspend CoroutineScope.() -> Any? = {
    withContext(Dispatchers.IO) {
        // withContext returns this last expression, so the block yields this value as Any?.
        VolumeSettingCommand(request).run()

    }
}
