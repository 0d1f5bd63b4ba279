/*
 * Stops any running stream, fetches an SDP description, plays the URL taken from it and then
 * reports playback state 1 with the event time. Any failure lands in the catch, which shows the
 * error message in the camera name text.
 */
package app.history.event

import android.util.Log
import app.device.request.DevicePlaybackStateRequest
import com.jalrolix.vht.device_vhome.ui.history.DetailEventFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

suspend fun DetailEventFragment.requestStream(createTime: Long) {
    try {
        streamController?.stop()
        binding.cameraNameText.text = "RequestStream invoke"
        Log.d(tag, "requestStream: ")
        // Fails after 20000 ms, and the timeout exception is caught below.
        val sdpDescribe = withTimeout(20000L) { getSdpDescribe() }


        val url = DetailEventFragment.getRtspUrlFromSdp(this, sdpDescribe.sdp)
        binding.cameraNameText.text = "Url: $url"

        playVideo(url ?: "", false)

        viewModel.deviceService.sendPlaybackState(
            DevicePlaybackStateRequest(
                playbackState = 1,
                timestamp = createTime,
                deviceId = cameraId,
                sessionId
 = viewModel.userInfo!!.sessionId
            )
        )
    } catch (e: Exception) {
        if (e is CancellationException && e !is TimeoutCancellationException) throw e
        binding.cameraNameText.text = "Error e ${e.message}"
    }
}
