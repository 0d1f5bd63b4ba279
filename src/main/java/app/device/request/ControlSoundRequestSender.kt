/*
 * Wraps the close-connection lambda in a RestoreDefaultsSender and hands it, with a fixed
 * dispatcher, to CoroutineUtils.runOnIo.
 */
package app.device.request

import app.device.control2.RestoreDefaultsSender
import app.hilt.tutorial.CoroutineUtils
import kotlinx.coroutines.Dispatchers

suspend fun controlSoundRequestSender(closeConnectionLambda: CloseConnectionLambda) {
    val repository = StreamSessionManager.repository
    CoroutineUtils.runOnIo(
        block = RestoreDefaultsSender(closeConnectionLambda),
        dispatcher = Dispatchers.IO
    )
}
