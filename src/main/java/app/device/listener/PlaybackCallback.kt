/*
 * Receives the status codes and playback failures that CameraView's message handler reports.
 */
package app.device.listener

interface PlaybackCallback {
    fun onStatusChanged(what: Int)
    fun onPlaybackFailed()
}
