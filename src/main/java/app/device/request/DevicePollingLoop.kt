/*
 * Sends a keep-alive for one StreamSession through StreamSessionManager, then waits 10000 ms, for
 * as long as the scope stays active.
 */
package app.device.request

import app.hilt.tutorial.CoroutineUtils
import kotlinx.coroutines.CoroutineScope

class DevicePollingLoop(private val task: StreamSession) {

    suspend fun run(scope: CoroutineScope) {

        // The scope is checked before each send, so an inactive scope sends nothing.
        while (CoroutineUtils.isScopeActive(scope)) {
            StreamSessionManager.sendKeepAliveCmd(task)
            CoroutineUtils.delayMillis(10000)
        }
    }
}
