/*
 * Names the target device, with a session id taken from creation-time milliseconds.
 */
package app.device.request

data class FormatSdCardRequest (
    val deviceId : String ,
    val sessionId : String =  System.currentTimeMillis().toString()

)
