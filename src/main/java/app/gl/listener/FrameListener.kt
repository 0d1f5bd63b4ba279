/*
 * Single-method callback with no arguments or result, for per-frame notification.
 */
package app.gl.listener

interface FrameListener {
    fun onFrame()
}
