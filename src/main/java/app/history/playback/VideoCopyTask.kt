/*
 * Builds a command copying the owner's RTSP stream into a new file for its device serial, passes
 * it with a RecordSaveCallback for that path to k0.e.a.c.a, and stores the result in
 * owner.ffmpegId.
 */
package app.history.playback

import app.device.control.MediaFileUtils

class VideoCopyTask(
    private val owner: LiveViewFragment2
) {
    fun run() {
        val context = owner.requireContext()
        val path = MediaFileUtils.createOutputPath(context, owner.deviceSerial)
        val command = "-i " + owner.rtspUrl + " -vcodec copy -y " + path
        owner.ffmpegId = k0.e.a.c.a(command, RecordSaveCallback(owner, path))
    }
}
