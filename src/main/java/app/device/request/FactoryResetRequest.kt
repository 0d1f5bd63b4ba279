/*
 * Holds a camera id, plus a session id that defaults to the creation time in milliseconds.
 */
package app.device.request

data class FactoryResetRequest (
    val camId : String,
    val sessionId : String =  System.currentTimeMillis().toString()

)
