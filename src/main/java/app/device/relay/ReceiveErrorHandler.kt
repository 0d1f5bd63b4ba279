/*
 * Catches failures thrown while one received message is processed. When that message's code is not
 * 200, it resumes the caller waiting on its seq with a ServerErrorException carrying the code. For
 * a message with code 200, the failure is only logged.
 */
package app.device.relay

import app.common.proto.device.message.DeviceMessage
import app.dialog.ui.AppLog
import app.dialog.ui.ServerErrorException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ReceiveErrorHandler(private val message: DeviceMessage) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLog.logError(SocketSession.TAG, "onReceiveMessage Error $exception")
        if (!SocketSession.isOkResponse(message)) {
            ServerErrorException(message.code)
                .let { error ->
                    SocketSession.getResponseCallback(message.seq)
                        ?.resumeWith(Result.failure<Any>(error))
                }
        }
    }
}
