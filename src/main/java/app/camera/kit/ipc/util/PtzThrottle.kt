/*
 * When the live screen last asked for a pan-tilt command; requestPtzControl drops a command that
 * follows the one before by less than 300 ms.
 */
package app.camera.kit.ipc.util

object PtzThrottle {
    @JvmField
    var lastRequestTime: Long = 0L
}
