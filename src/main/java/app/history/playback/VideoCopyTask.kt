/*
 * Builds a command copying the owner's RTSP stream into a new file for its device serial, passes
 * it with a RecordSaveCallback for that path to FFmpeg.executeAsync, and stores the result in
 * owner.ffmpegId.
 */
package app.history.playback

import app.device.control.MediaFileUtils
import com.arthenica.mobileffmpeg.FFmpeg

class VideoCopyTask(
    private val owner: HistoryDetailLiveStreamFragment
) {
    fun run() {
        val context = owner.requireContext()
        val path = MediaFileUtils.createOutputPath(context, owner.deviceSerial)
        val command = "-i " + owner.rtspUrl + " -vcodec copy -y " + path
        owner.ffmpegId = FFmpeg.executeAsync(command, RecordSaveCallback(owner, path))
    }
}
