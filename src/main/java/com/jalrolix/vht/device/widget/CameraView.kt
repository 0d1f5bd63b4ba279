/*
 * A camera's video view for the EZ player: a SurfaceView the player draws into and a loading
 * spinner over it. The player's messages (CameraMessageHandler) record here the playback state,
 * the last status code and whether video is playing, and report them to callback; stopPlay ends
 * the live stream or the recording being played. The view is a coroutine scope on the main thread
 * that ends when it leaves the window.
 */
package com.jalrolix.vht.device.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.device.listener.PlaybackCallback
import app.device.listener.PlayerState
import com.jalrolix.vht.core.model.camera.CameraInfo
import com.videogo.openapi.EZPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

class CameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), CoroutineScope, SurfaceHolder.Callback {

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    lateinit var player: EZPlayer
    var state = PlayerState.INIT
    var callback: PlaybackCallback? = null
    var lastMessage = 0
    /** While set, player errors stop the view without being reported. */
    var ignoreErrors = false
    var isPlaying = false
    /** The running playback's coroutine, cancelled when playback finishes. */
    var job: Job? = null
    /** The speed handed to the player when it starts (1 = normal). */
    var playbackRate = 1
    /** The camera channel this view plays, named in the player's logs. */
    var cameraInfo = CameraInfo()

    private val surfaceView = SurfaceView(context)
    val loading = ProgressBar(context)

    init {
        addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(loading, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        loading.visibility = View.GONE
        surfaceView.holder.addCallback(this)
    }

    /**
     * Brings isPlaying in step with state and redraws.
     */
    fun updateUi() {
        isPlaying = state == PlayerState.PLAYING
        invalidate()
    }

    /**
     * Stops the live stream, or with isPlayback the recording being played, and cancels the
     * playback job.
     */
    fun stopPlay(isPlayback: Boolean) {
        job?.cancel()
        if (::player.isInitialized) {
            if (isPlayback) player.stopPlayback() else player.stopRealPlay()
        }
        isPlaying = false
        state = PlayerState.STOPPED
        loading.visibility = View.GONE
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        if (::player.isInitialized) player.setSurfaceHold(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        if (::player.isInitialized) player.setSurfaceHold(null)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancel()
    }
}
