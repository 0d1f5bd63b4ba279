/*
 * Drives one tile of a multi-camera live grid, from opening a camera session to showing its RTSP
 * video on a TextureView through LibVLC. The surface callback starts it: a tile with no parsed URL
 * asks the view model to open a session and fetch stream parameters, and the URL taken from the
 * returned SDP feeds a new LibVLC, Media and MediaPlayer chain. Player events then update the
 * loading and error views, and they decide whether to re-request the stream or replay the existing
 * player. The four VLC fields are created together in playSession and cleared together in
 * stopStream. rtspUrl, retryCount and shouldResume carry state between these callbacks.
 */
package app.history.pager

import android.graphics.SurfaceTexture
import android.net.Uri
import android.view.TextureView
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import app.camera.binding.CameraStreamBaseBinding
import app.dialog.ui.AppLog
import app.dialog.ui.SecureStreamParams
import app.device.control.hide
import app.common.makeInvisible
import app.device.control.show
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.mutiplelive.MultipleLiveViewModel
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.interfaces.IVLCVout

/**
 * index staggers stream requests across tiles. shouldResume decides whether a Stopped event
 * restarts playback. onSelect receives the device when its tile is tapped.
 */
class ItemLiveView(
    val index: Int,
    val device: DeviceDataResponse,
    var shouldResume: Boolean,
    val binding: CameraStreamBaseBinding,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val viewModel: MultipleLiveViewModel,
    val onSelect: (DeviceDataResponse) -> Unit
) : TextureView.SurfaceTextureListener, MediaPlayer.EventListener {
    val tag = ItemLiveView::class.java.simpleName
    /**
     * Null or empty means no URL has been parsed yet, so the next surface or Stopped event
     * requests a new session instead of replaying.
     */
    var rtspUrl: String? = null
    /**
     * Added to every Media before playback; network-caching is the VLC network buffer in
     * milliseconds.
     */
    private val options = listOf(
        "-vvv",
        ":fullscreen",
        ":network-caching=" + 600,
        ":clock-jitter=0",
        "--no-drop-late-frames",
        "--no-skip-frames",
        ":clock-synchro=0"
    )
    var mediaPlayer: MediaPlayer? = null
    /**
     * Counts Vout events since the last Playing event or reset; see onEvent for when it trips the
     * error state.
     */
    private var retryCount: Int = 0

    private var libVlc: LibVLC? = null
    private var vlcOutput: IVLCVout? = null
    private var media: Media? = null

    /**
     * Registering as the surface listener is what starts streaming, because nothing is requested
     * until the TextureView's surface exists.
     */
    init {
        AppLog.logWithTag(tag, "bindData: ${device.deviceSerial()}")
        binding.cameraView.surfaceTextureListener = this
        binding.nameText.text = device.name

        binding.ivRetryStreaming.setOnClickListener(TileRemoveClickListener(this))
        binding.selectButton.setOnClickListener(TileSelectClickListener(this))
        binding.overlayView.setOnClickListener(TileToggleClickListener(this))
        binding.cameraLayout.setBackgroundResource(
            if (device.isSelected) R.drawable.shape_layout_multiple_liveview_checked else R.drawable.shape_layout_multiple_liveview_unchecked
        )
    }

    /**
     * A first showing fetches a session, while a tile that already has a URL only replays its
     * existing player.
     */
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        AppLog.logWithTag(tag, "onSurfaceTextureAvailable: ${device.deviceSerial()}")

        if (rtspUrl.isNullOrEmpty()) {
            lifecycleScope.launch {
                // Example: the tile at index 3 waits 1500 ms, so tiles don't all hit the session
                // API at once.
                delay(index * 500L) // Simple stagger
                requestStream(device.deviceSerial())
            }
        } else {
            resumePlayback()
        }
    }

    /**
     * Stops playback and clears the URL so the next available surface requests a new session.
     * Returning true lets TextureView release the SurfaceTexture.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        AppLog.logWithTag(tag, "onSurfaceTextureDestroyed: ${device.deviceSerial()}")
        stopStream()
        rtspUrl = null
        return true
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    /**
     * Runs on the lifecycle scope, so UI updates happen there, while the two view-model calls move
     * to Dispatchers.IO. Any exception, including a timeout, ends in the catch block, which shows
     * the retry state.
     */
    fun requestStream(streamId: String) {
        lifecycleScope.launch {
            try {
                // 1. Chuẩn bị UI
                binding.tvErrorStream.hide()
                binding.ivRetryStreaming.makeInvisible()
                binding.loading.show()

                // 2. Dọn dẹp stream cũ (đồng bộ)
                stopStream()
                AppLog.logWithTag(tag, "requestStream: $streamId")

                // 3. Chờ API mở camera session, timeout 10s
                val opened = withTimeoutOrNull(10_000L) {
                    withContext(Dispatchers.IO) { OpenCameraSessionCoroutine(streamId, viewModel).run() }
                }

                if (!opened!!) throw IllegalStateException("open session failed")  // API trả về false thì hiện lỗi

                // 4. Chờ lấy thông tin stream RTSP, timeout 2s
                val sessionInfo = withTimeoutOrNull(2_000L) {
                    withContext(Dispatchers.IO) { StartStreamCoroutine(viewModel, streamId).run() }
                }
                // A 2 s timeout leaves sessionInfo null, so this cast throws and the error UI is
                // shown.
                val session = sessionInfo as SecureStreamParams

                // The receiver and the argument are the same object here, so both names in
                // playSession refer to this tile.
                playSession(this@ItemLiveView, session)
                try {
                    // A failure here is only logged, and the player already started keeps running.
                    viewModel.startStream(streamId, 0, 0)
                } catch (e: Exception) {
                    AppLog.logWithTag(tag, "playbackState error: ${e.message}")
                }
            } catch (e: Exception) {
                // Switches the tile to its error state: retry button and error text shown, both
                // loading views hidden.
                AppLog.logWithTag(tag, "Error: camera ${device.deviceSerial()} $e")
                binding.ivRetryStreaming.show()
                binding.tvLoading.hide()
                binding.loading.hide()
                binding.tvErrorStream.show()
                AppLog.logWithTag(tag, e.message ?: "")
            }
        }
    }

    companion object {

        private fun parseRtspUrl(input: String?): String? {
            if (input.isNullOrEmpty()) return null
            return try {
                val lines = input.split('\n')
                val controlLine = lines.firstOrNull { it.contains("a=control:") && it.contains("rtsp") }
                val start = controlLine!!.indexOf("rtsp")
                val end = controlLine.indexOf('\r').let { if (it < 0) controlLine.length else it }
                controlLine.substring(start, end)
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Bare field names refer to the receiver and item.* to the argument. Any old player is
         * torn down here without calling viewModel.stopStream, and a fresh LibVLC chain is built
         * for every session.
         */
        private fun ItemLiveView.playSession(
            item: ItemLiveView,
            session: SecureStreamParams,
        ) {
            val rtspUrl = parseRtspUrl(session.sdp?.sdp)
            // Stored even when null, so later surface and Stopped events fall back to
            // requestStream.
            item.rtspUrl = rtspUrl

            if (rtspUrl.isNullOrEmpty()) {
                throw IllegalStateException("no stream url")
            }
            AppLog.logWithTag(
                item.tag,
                "cameraId = ${item.device.deviceSerial()} rtspUrl = ${rtspUrl}"
            )

            if (rtspUrl == null) {
                return
            }
            if (mediaPlayer != null) {
                libVlc?.release()
                vlcOutput?.detachViews()
                media?.release()
                mediaPlayer?.stop()
                mediaPlayer?.release()

                mediaPlayer?.vlcVout?.detachViews()
                mediaPlayer?.detachViews()

                // 4. Đặt null các biến
                mediaPlayer = null
                libVlc = null
                vlcOutput = null
                media = null

                AppLog.logWithCaller("stopStream")
            }
            val v = item.binding.cameraView
            val libVlc = LibVLC(v.context)
            item.libVlc = libVlc
            val media = Media(libVlc, Uri.parse(rtspUrl))
            item.options.forEach(media::addOption)
            // Turns on hardware decoding without forcing it.
            media.setHWDecoderEnabled(true, false)
            item.media = media
            val mediaPlayer = MediaPlayer(libVlc)
            mediaPlayer.media = media
            // Player events for this stream are delivered to this tile's onEvent.
            mediaPlayer.setEventListener(item)
            mediaPlayer.setVideoTrackEnabled(true)
            item.mediaPlayer = mediaPlayer
            try {
                val width = v.width
                val height = v.height
                // Binds output to the TextureView at its current pixel size. A failure is only
                // logged, and play() still runs.
                item.vlcOutput = item.mediaPlayer?.vlcVout?.apply {
                    setVideoView(v)
                    setWindowSize(width, height)
                    attachViews()
                }
            } catch (e: Exception) {
                AppLog.logErrorWithCaller("Error VLC: ${e.message}")
            }
            item.mediaPlayer?.play()
            // Tiles play muted; Playing events mute again.
            item.setVolume(0)
        }
    }

    /**
     * Releases the VLC objects, clears the fields and tells the view model to stop the device
     * stream. An exception part way through skips the remaining steps, including the view-model
     * call.
     */
    fun stopStream() {
        AppLog.logWithTag(tag, "stopStream:  ${device.deviceSerial()} ")
        try {
            libVlc?.release()
            vlcOutput?.detachViews()
            media?.release()

            mediaPlayer?.stop()
            mediaPlayer?.release()

            mediaPlayer?.vlcVout?.detachViews()
            mediaPlayer?.detachViews()

            // 4. Đặt null các biến
            mediaPlayer = null
            libVlc = null
            vlcOutput = null
            media = null

            AppLog.logWithCaller("stopStream")

            viewModel.stopStream(device.deviceSerial())
        } catch (e: Exception) {
            AppLog.logWithTag(tag, e.message ?: "")
        }
    }

    /**
     * Uses stop(), not pause. Clearing shouldResume keeps the Stopped event that follows from
     * restarting the stream. Nothing changes unless the player is playing.
     */
    fun pausePlayback() {
        try {
            if (mediaPlayer?.isPlaying == true) {
                try {
                    mediaPlayer?.stop()
                } catch (_: Exception) {
                }
                shouldResume = false
            }
            AppLog.logWithTag(tag, "pauseStream:  ${device.deviceSerial()}")

        } catch (e: Exception) {
        }
    }

    /**
     * Replays the current player only; when no player exists it does nothing.
     */
    fun resumePlayback() {
        try {
            mediaPlayer?.play()
        } catch (_: Exception) {

        }
    }

    override fun onEvent(event: MediaPlayer.Event?) {
        when (event?.type) {
            MediaPlayer.Event.Buffering -> {
                // The buffering percentage is truncated to a whole number for the loading label.
                val progress = event!!.buffering.toInt()
                binding.tvLoading.text = "$progress%"
                AppLog.logWithTag(
                    "TAG",
                    " onEvent Buffering:${device.deviceSerial()}: " + progress + "% "
                )
            }

            MediaPlayer.Event.Playing -> {
                setVolume(0)
                retryCount = 0
            }

            MediaPlayer.Event.Opening,
            MediaPlayer.Event.Paused,
            MediaPlayer.Event.MediaChanged -> {
                // Logs the event type as four hex digits.
                AppLog.logWithTag("TAG", "onEvent 0x" + String.format("%04X", event!!.type))
            }

            // Counting from 0, the fifth Vout event sees 4 > 3, stops the stream, shows the error
            // state and resets the count, then the increment below leaves it at 1.
            MediaPlayer.Event.Vout -> {
                AppLog.logWithTag(tag, "onEvent:${device.deviceSerial()}: MediaPlayer.Event.Vout")
                if (retryCount > 3) {
                    stopStream()
                    binding.ivRetryStreaming.show()
                    binding.tvLoading.hide()
                    binding.loading.hide()
                    binding.tvErrorStream.show()
                    retryCount = 0
                }
                retryCount++
                binding.tvLoading.hide()
                binding.loading.hide()
            }

            // With shouldResume set, a stop replays the URL, or requests a new session when none
            // was parsed.
            MediaPlayer.Event.Stopped -> {
                binding.tvLoading.hide()
                binding.loading.hide()
                if (shouldResume) {
                    if (rtspUrl.isNullOrEmpty()) {
                        requestStream(device.deviceSerial())
                    } else {
                        resumePlayback()
                    }
                }
                AppLog.logWithTag(tag, "onEvent:${device.deviceSerial()}: Stopped")
            }

            MediaPlayer.Event.EncounteredError -> {
                binding.tvLoading.hide()
                binding.loading.hide()
                // A visible retry button means the tile is already in its error state, so nothing
                // is restarted.
                if (binding.ivRetryStreaming.visibility == View.VISIBLE) {
                } else if (rtspUrl.isNullOrEmpty()) {
                    requestStream(device.deviceSerial())
                } else {
                    resumePlayback()
                }
                AppLog.logWithTag(tag, "onEvent:${device.deviceSerial()}: EncounteredError")
            }
        }
    }

    /**
     * Volume 0 mutes the player. Errors are logged, and the call does nothing without a player.
     */
    fun setVolume(volume: Int) {
        try {
            mediaPlayer?.setVolume(volume)
        } catch (e: Exception) {
            AppLog.logWithTag("VLCPlayerUtil", e.message ?: "")
        }
    }
}
