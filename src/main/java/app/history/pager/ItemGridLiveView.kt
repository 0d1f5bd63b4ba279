/*
 * Shows one camera's live video in a grid cell by fetching stream parameters through the view
 * model, pulling an RTSP url out of the returned SDP and playing it with LibVLC on the cell's
 * TextureView. The surface callback starts the flow: with no url yet it calls requestStream after
 * a delay based on the cell index, otherwise it resumes the existing player. requestStream waits
 * on the view model, then applyRtspUrl parses the url and startPlayback builds a fresh LibVLC,
 * Media and MediaPlayer. Player events from onEvent drive the loading, error and retry views, and
 * can restart the request or resume playback.
 */
package app.history.pager

import android.graphics.SurfaceTexture
import android.net.Uri
import android.view.TextureView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import app.camera.binding.CameraStreamLayoutBinding
import app.dialog.ui.AppLog
import app.dialog.ui.SecureStreamParams
import app.common.hideView
import app.common.makeInvisible
import app.common.showView
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.mutiplelive.MultipleLiveViewModel
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.interfaces.IVLCVout

class ItemGridLiveView(
    private val index: Int,
    val device: DeviceDataResponse,
    val binding: CameraStreamLayoutBinding,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val viewModel: MultipleLiveViewModel,
    val onClick: (DeviceDataResponse) -> Unit
) : TextureView.SurfaceTextureListener, MediaPlayer.EventListener {

    val tag = ItemGridLiveView::class.java.simpleName
    /**
     * These options are added to every new Media in startPlayback; network-caching is in
     * milliseconds.
     */
    private val options = listOf(
        "-vvv",
        ":fullscreen",
        ":network-caching=600",
        "--no-drop-late-frames",
        "--no-skip-frames",
        ":clock-jitter=0",
        ":clock-synchro=0"
    )
    var rtspUrl: String? = null
    var mediaPlayer: MediaPlayer? = null
    var libVlc: LibVLC? = null
    var vlcOut: IVLCVout? = null
    var media: Media? = null
    /**
     * Counts Vout events since the last Playing event; onEvent gives up once it is above 3, then
     * restarts the count.
     */
    private var errorCount: Int = 0
    var retryEnabled = true

    /**
     * Wires the surface listener first so onSurfaceTextureAvailable can start streaming once the
     * view has a surface.
     */
    init {
        AppLog.logWithTag(tag, "bindData: ${device.deviceSerial()}")
        binding.cameraView.surfaceTextureListener = this
        // A device with id "-1" still gets its name, listeners and background; only its root is
        // made invisible.
        if (device.id == "-1") {
            binding.root.makeInvisible()
        }

        binding.nameText.text = device.name
        binding.ivRetryStreaming.setOnClickListener(DeviceSerialClickListener(this))
        binding.root.setOnClickListener(PageDeviceToggleListener(this))
        binding.overlayView.setOnClickListener(VerticalDeviceToggleListener(this))
        binding.cameraLayout.setBackgroundResource(
            if (device.isSelected) R.drawable.shape_layout_multiple_liveview_checked
            else R.drawable.shape_layout_multiple_liveview_unchecked
        )
    }

    private fun applyRtspUrl(streamParams: SecureStreamParams) {
        var result: String? = null
        try {
            val sdp = streamParams.sdp?.sdp
            if (sdp.isNullOrEmpty()) {
                result = null
            } else {
                // The RTSP url sits on the first "a=control:" line that holds one, up to the
                // carriage return or the line's end
                val sRtspUrl =
                    sdp.split('\n').firstOrNull { line -> line.contains("a=control:") && line.contains("rtsp") }!!
                val index1 = sRtspUrl.indexOf("rtsp")
                val index2 = sRtspUrl.indexOf('\r').let { if (it < 0) sRtspUrl.length else it }
                // With no such line the !! throws, which is passed on so the caller shows the error
                // state.
                result = sRtspUrl.substring(index1, index2)
            }
        } catch (e: Exception) {
            throw IllegalStateException("No RTSP url in SDP", e)
        }
        rtspUrl = result
        if (rtspUrl.isNullOrEmpty()) throw IllegalStateException("No RTSP url in SDP")
        AppLog.logWithTag(tag, "cameraId = ${device.deviceSerial()} rtspUrl = $rtspUrl")
        if (rtspUrl == null) return
        startPlayback()
    }

    /**
     * Every call builds a fresh LibVLC, Media and MediaPlayer, so any previous instances are
     * released and nulled first.
     */
    fun startPlayback() {
        if (mediaPlayer != null) {
            libVlc?.release()
            vlcOut?.detachViews()
            media?.release()
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer?.vlcVout?.detachViews()
            mediaPlayer?.detachViews()
            mediaPlayer = null
            libVlc = null
            vlcOut = null
            media = null
            AppLog.logWithCaller("stopStream")
        }
        binding.cameraView.let { v ->
            libVlc = LibVLC(v.context)
            media = Media(libVlc, Uri.parse(rtspUrl)).apply {
                options.forEach {
                    addOption(it)
                }
                // Turns on hardware decoding for this media.
                setHWDecoderEnabled(true, false)
            }
            mediaPlayer = MediaPlayer(libVlc).apply {
                // the cell's new Media, not the player's own (still null) media property
                setMedia(this@ItemGridLiveView.media)
                setEventListener(this@ItemGridLiveView)
                setVideoTrackEnabled(true)
            }
            try {
                // The window size is read from the view's current size; a view that has not been
                // laid out yet gives 0 by 0.
                val w = v.width;
                val h = v.height;
                // Views are detached before setVideoView so a vout that is already attached is
                // cleared first.
                vlcOut = mediaPlayer?.vlcVout?.apply {
                    detachViews()
                    setVideoView(v)
                    setWindowSize(w, h)
                    attachViews()
                }
            } catch (e: Exception) {
                AppLog.logError(tag, "Error VLC: ${e.message}")
            }
            mediaPlayer?.play();
            // The stream starts muted; the Playing event mutes it again.
            setVolume(0)
        }
    }


    fun setVolume(volume: Int) {
        try {
            mediaPlayer?.setVolume(volume)
        } catch (e: Exception) {
            AppLog.logWithTag("VLCPlayerUtil", e.message ?: "")
        }
    }

    /**
     * Unlike the teardown in startPlayback, this also tells the view model to stop this serial.
     * Any exception is only logged.
     */
    fun stopStream() {
        AppLog.logWithTag(tag, "stopStream:  ${device.deviceSerial()} ")
        try {
            libVlc?.release()
            vlcOut?.detachViews()
            media?.release()
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer?.vlcVout?.detachViews()
            mediaPlayer?.detachViews()
            mediaPlayer = null
            libVlc = null
            vlcOut = null
            media = null
            AppLog.logWithCaller("stopStream")
            viewModel.stopStream(device.deviceSerial())
        } catch (e: Exception) {
            AppLog.logWithTag(tag, e.message ?: "")
        }
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        AppLog.logWithTag(tag, "onSurfaceTextureAvailable: ${device.deviceSerial()}")
        // Each cell waits index × 500 ms before asking for a stream, so cell 3 waits 1500 ms.
        if (rtspUrl.isNullOrEmpty()) {
            lifecycleScope.launch {
                delay(index * 500L)
                requestStream(device.deviceSerial())
            }
        } else {
            resumePlayback()
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        AppLog.logWithTag(tag, "onSurfaceTextureDestroyed: ${device.deviceSerial()}")
        // The player is stopped and the url cleared so a new surface requests a fresh stream;
        // returning true lets TextureView release the SurfaceTexture itself.
        stopStream()
        rtspUrl = null
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    /**
     * Resets the cell to its loading state and stops any current stream before asking the view
     * model again.
     */
    fun requestStream(serial: String) {
        lifecycleScope.launch {
            try {
                binding.tvErrorStream.hideView()
                binding.ivRetryStreaming.makeInvisible()
                binding.loading.showView()
                stopStream()
                AppLog.logWithTag(tag, "requestStream: $serial")
                // If opening the camera session takes longer than 10 s, withTimeout throws and the catch
                // below shows the retry state, as it does for a false result.
                val timeOut = withTimeout(10000) {
                    withContext(Dispatchers.IO) {
                        OpenCameraSessionCoroutine(serial, viewModel).run()
                    }
                }

                if (!timeOut) throw IllegalStateException("open session failed")

                // The stream parameters must arrive within 2 s. applyRtspUrl then starts playback
                // before viewModel.startStream is called.
                val playbackState = withTimeout(2000) {
                    withContext(Dispatchers.IO) { StartStreamCoroutine(viewModel, serial).run() }
                }

                applyRtspUrl(playbackState)

                try {
                    viewModel.startStream(serial, 0, 0L)
                } catch (e: Exception) {
                    AppLog.logWithTag(tag, "playbackState error: ${e.message}")
                    return@launch
                }

            } catch (e: Exception) {
                AppLog.logWithTag(tag, "Error: camera ${device.deviceSerial()} $e")
                binding.ivRetryStreaming.showView()
                binding.tvLoading.hideView()
                binding.loading.hideView()
                binding.tvErrorStream.showView()
                AppLog.logWithTag(tag, e.message ?: "")
            }
        }
    }

    /**
     * Restarts the existing player without a new request; it does nothing when mediaPlayer is
     * null.
     */
    private fun resumePlayback() {
        try {
            mediaPlayer?.play()
        } catch (_: Exception) {
        }
    }

    override fun onEvent(event: MediaPlayer.Event?) {
        when (event?.type) {
            MediaPlayer.Event.MediaChanged, MediaPlayer.Event.Opening -> {
                // Prints the type as four hex digits, so type 258 appears as "0x0102".
                AppLog.logWithTag("TAG", "onEvent ${String.format("0x%04X", event!!.type)}")
            }

            MediaPlayer.Event.Playing -> {
                setVolume(0)
                errorCount = 0
            }

            MediaPlayer.Event.Vout -> {
                AppLog.logWithTag(tag, "onEvent:${device.deviceSerial()}: MediaPlayer.Event.Vout")
                // Too many video output events: give up and show the retry state
                if (errorCount > 3) {
                    stopStream()
                    binding.ivRetryStreaming.showView()
                    binding.tvLoading.hideView()
                    binding.loading.hideView()
                    binding.tvErrorStream.showView()
                    errorCount = 0
                }
                errorCount++
                binding.tvLoading.hideView()
                binding.loading.hideView()
            }

            // While retryEnabled is set, a stop leads to a new request if no url was parsed, and
            // to a plain replay otherwise.
            MediaPlayer.Event.Stopped -> {
                binding.tvLoading.hideView()
                binding.loading.hideView()
                if (retryEnabled) {
                    if (rtspUrl.isNullOrEmpty()) {
                        requestStream(device.deviceSerial())
                    } else {
                        resumePlayback()
                    }
                }
                AppLog.logWithTag(tag, "onEvent:${device.deviceSerial()}: Stopped")
            }

            MediaPlayer.Event.Buffering -> {
                // The buffering percentage is truncated, so 57.8 shows as "57%".
                val tmp = event!!.buffering.toInt()
                binding.tvLoading.text= "$tmp%"
                AppLog.logWithTag("TAG"," onEvent Buffering:${device.deviceSerial()}: $tmp% ")
            }

            MediaPlayer.Event.EncounteredError -> {
                binding.tvLoading.hideView()
                binding.loading.hideView()
                // A visible retry icon means the cell has already given up, so an error is left
                // for the user's retry tap instead of retrying automatically.
                if (!binding.ivRetryStreaming.isVisible) {
                    if (rtspUrl.isNullOrEmpty()) {
                        requestStream(device.deviceSerial())
                    } else {
                        resumePlayback()
                    }
                }
                AppLog.logWithTag(tag, "onEvent:${device.deviceSerial()}: EncounteredError")
            }

            MediaPlayer.Event.Paused -> {
                AppLog.logWithTag("TAG", "onEvent ${String.format("0x%04X", event!!.type)}")
            }

        }
    }
}
