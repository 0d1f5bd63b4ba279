/*
 * Sends the message that buildAppOptionMessage builds from a StreamSession and awaits its Boolean
 * reply.
 */
package app.device.relay

import app.device.request.StreamSession

suspend fun SocketSession.DeviceCommandCoroutine(request: StreamSession): Boolean {
    checkAndWaitForConnection()
    val message = buildAppOptionMessage(request)
    sendMessage(message)
    return registerResponseCallback(message.seq)
}
