/*
 * Plays back a camera's recorded history over RTSP in a TextureView, driven by a day-based
 * timeline of events. The selected day lives in viewModel.currentDate, and its observer restarts
 * the stream whenever the day changes. The timeline's callbacks start or seek the VlcController
 * as the selector lands on events. Most start paths wait until surfaceAvailable is true, and the
 * companion's extractRtspUrl stores the URL parsed from an SDP answer and starts the player.
 * Recording runs a Chronometer capped at 120 seconds and ends through stopRecording, while
 * playerEventListener reacts to player events by toggling the loading overlay, resizing the view
 * and restarting the stream after a user-cancelled recording.
 */
package app.history.playback

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Paint
import android.graphics.SurfaceTexture
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.camera.binding.CameraPlaybackBinding
import app.common.getLink
import app.common.hideView
import app.common.makeInvisible
import app.common.showView
import app.device.request.SDPDescribe
import app.player.vlc.VlcController
import app.dialog.ui.AppLog
import app.ui.base.BaseViewModel
import app.ui.dialog.AlertErrorDialog
import app.ui.showToast
import com.arthenica.mobileffmpeg.Config
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryDetailLiveViewModel
import app.permission.PermissionRequester
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import app.common.addFullscreenFlags
import app.common.clearFullscreenFlags
import app.common.formatDateHistory

/**
 * The fragment is its own SurfaceTextureListener, so the texture surface's arrival sets
 * surfaceAvailable and starts playback.
 */
class HistoryDetailLiveStreamFragment : NavigableFragmentBase<CameraPlaybackBinding, BaseViewModel>(), TextureView.SurfaceTextureListener {
    /**
     * Set true in onSurfaceTextureAvailable and set false when the day's timeline is empty. While
     * false, the date observer, the timeline's onMovedToEvent and seek callbacks, and onResume
     * leave the player alone.
     */
    var surfaceAvailable = false

    /**
     * Created near the end of observeViewModel. Every use goes through ?. so calls made before
     * then do nothing.
     */
    var player: VlcController? = null
    /**
     * Set true early in startStream and again in onStreamPlayed. stopStream calls the player only
     * while it is true.
     */
    var streaming = false
    /**
     * Stays null until extractRtspUrl assigns a non-empty URL. startRecording does nothing while
     * it is null, and start calls pass it to the player as it is.
     */
    var rtspUrl: String? = null
    var paused = false
    /**
     * Set true by every startStream and never set back to false in this class. As a result, a
     * connection status of 2 restarts the stream whenever no recording is running.
     */
    var loading = false
    var recording = false
    /**
     * Records whether the last stop was a user stop (true) rather than the time cap, an error or a
     * pause. onRecordStatusChanged reads and clears it.
     */
    var cancelRequested = false
    /**
     * Id handed to Config.nativeFFmpegCancel when a recording is stopped.
     */
    var ffmpegId: Long = 0
    private val tag = HistoryDetailLiveStreamFragment::class.java.simpleName

    val viewModel by viewModels<HistoryDetailLiveViewModel>()
    var deviceSerial = ""
    /**
     * Set to 1 when the stream is started from an event, by the runnable or by stopStream, and to
     * 2 after a thumb tap or a retry tap.
     */
    var streamState = 1

    /**
     * Hands the base class the same by-viewModels instance that this fragment observes.
     */
    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Does all the view setup in one pass. It reads the arguments, checks storage state, registers
     * the observers and click handlers, and finally builds the VlcController and the record
     * time cap.
     */
    override fun observeViewModel() {
        // Each argument is read only if its key is present, so a missing key keeps the field's
        // default. Setting currentDate here is delivered to the currentDate observer once it is
        // registered below and the view lifecycle is active.
        arguments?.let {
            if (it.containsKey("PARAM_DEVICE_SERIAL")) {
                deviceSerial = it.getString("PARAM_DEVICE_SERIAL").orEmpty()
            }
            if (it.containsKey("name")) {
                binding.toolbarFullscreenLayout.tvBottom.text = it.getString("name").orEmpty()
            }
            if (it.containsKey("PARAM_START_TIME")) {
                viewModel.currentDate.value = it.getLong("PARAM_START_TIME")
            }
        }
        // Waits until the fragment is resumed before querying storage state. withTimeout caps the
        // call at 10,000 ms, and a timeout or any other exception falls into the catch that shows
        // the disconnected-camera dialog; a cancelled query (the user left) ends quietly.
        lifecycleScope.launchWhenResumed {
            try {
                withTimeout(1000 * 10L) {
                    val sdCardInfoResponse = viewModel.loadPlayback(deviceSerial)

                    with(binding) {
                        // Any state other than 1 hides the timeline and shows the empty container
                        // with the memory icon, the empty-memory text and an underlined settings
                        // link.
                        if (sdCardInfoResponse.state != 1) {
                            containerEmpty.showView()
                            layoutTimeLine.hideView()
                            tvDescriptionEmpty.hideView()
                            imvEmpty.setImageResource(R.drawable.ic_memory)
                            tvFlashContent.text = getString(R.string.empty_memory)
                            val link = getString(R.string.setting_memory)
                            tvDescriptionEmpty.text = link
                            tvDescriptionEmpty.paintFlags = tvDescriptionEmpty.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                        } else {
                            containerEmpty.hideView()
                            layoutTimeLine.showView()
                        }
                    }
                }
            } catch (e: Exception) {
                if (e is CancellationException && e !is TimeoutCancellationException) throw e
                // Dialog with only a confirm button, which just dismisses it.
                AlertErrorDialog.getOrCreate(requireContext(), -1).apply {
                    showDialog()
                    setTitleText(getString(R.string.disconnected_camera))
                    setConfirmText(R.string.text_close)
                    showConfirmButton()
                    setOnPositivePressed {
                        it.dismiss()
                    }
                }
            }
        }

        // The audio control row is not offered on this playback screen.
        binding.layoutBtnControl.audioLayout.hideView()
        // Registering here lets onSurfaceTextureAvailable mark the surface ready and start the
        // stream.
        binding.cameraView.surfaceTextureListener = this

        // Each date change reformats the header and hides the history layout. If the surface
        // exists, it also stops and restarts the stream with the same rtspUrl, because the date
        // itself is never passed to the player here.
        viewModel.currentDate.observe(viewLifecycleOwner) {
            binding.tvDate.text = it?.let(::formatDateHistory)
            binding.layoutBtnControl.historyLayout.hideView()
            if (surfaceAvailable) {
                stopStream()
                startStream(rtspUrl)
            }
        }
        // The day's recordings are searched again on the memory card (HistoryDateObserver).
        viewModel.currentDate.observe(viewLifecycleOwner, HistoryDateObserver(this))
        // A null list is ignored. A non-empty list is laid out from the selected day's midnight up
        // to now, both in whole epoch seconds. An empty list hides progress, clears
        // surfaceAvailable and shows the history layout.
        viewModel.timeline.observe(viewLifecycleOwner) {
            val value = it ?: return@observe
            with(binding) {
                if (value.isNotEmpty()) {
                    showProgress()

                    // With no current date this returns before setEvents, leaving the progress
                    // shown by showProgress on screen.
                    val time = viewModel.currentDate.value?.let { getDayStartCalendar(it) } ?: return@observe

                    // Both bounds are milliseconds divided by 1000 and truncated to Int, so they
                    // share the seconds scale that event start times use.
                    layoutTimeLine.setEvents(
                        start = (time.timeInMillis / 1000).toInt(),
                        events = value,
                        lastEventEndTime = (System.currentTimeMillis() / 1000).toInt(),
                        onMovedToEvent = {
                            if (layoutTimeLine.isUseCloud) {
                                layoutTimeLine.hideProgess()
                                ivLoadingStreaming.hideView()
                            }
                            if (surfaceAvailable) {
                                Log.d("TIMELINE", "onRealValueChange: onMovedToEvent")
                                // Restarts playback with the stored URL each time the selector
                                // arrives on an event, and resets streamState to 1.
                                startStream(rtspUrl)
                                streamState = 1
                            }
                        },
                        onNoEvent = {
                            if (layoutTimeLine.isUseCloud) {
                                // With no event to move to, the cloud-mode spinners are cleared,
                                // and isAreaLimited is then set true in either mode.
                                layoutTimeLine.hideProgess()
                                ivLoadingStreaming.hideView()
                            }
                            layoutTimeLine.isAreaLimited = true

                        },
                        onSeekEvent = { event, timeSeek ->
                            // seek inside the selected event
                            val diff = (timeSeek / 1000).toInt() - layoutTimeLine.timeToValue(event.timeStart).toInt()
                            if (surfaceAvailable) moveToSeek(diff)
                            if (layoutTimeLine.isUseCloud) {
                                // The seek offset is measured from the event's start. For example,
                                // a timeSeek of 3,725,000 ms on an event starting at 3,600 s gives
                                // diff 125, so the player seeks 125 s into the event. Cloud mode
                                // then shows the spinners, and local mode hides the loading icon.
                                ivLoadingStreaming.showView()
                                layoutTimeLine.showProgress()
                            } else {
                                ivLoadingStreaming.hideView()
                            }
                        }
                    )
                } else {
                    // Clearing surfaceAvailable keeps later date changes, seeks and onResume from
                    // driving the player until onSurfaceTextureAvailable sets it again.
                    hideProgress()
                    if (layoutTimeLine.isUseCloud) {
                        layoutTimeLine.hideProgess()
                        ivLoadingStreaming.hideView()
                    }
                    surfaceAvailable = false
                    layoutBtnControl.historyLayout.showView()
                }
            }
        }
        // Starting layout: the inside centre icon and top controls are hidden, and the video is
        // sized to the screen width by getAspectHeight.
        with(binding) {
            layoutBtnControl.historyLayout.hideView()
            controlInsideLayout.talkButton.visibility = View.INVISIBLE
            controlInsideLayout.panButton.visibility = View.GONE
            val textureView = cameraView
            val frameLayout = cameraLayout
            val screenWidth = getScreenWidth()
            val screenHeight = getAspectHeight()
            var lp: ViewGroup.LayoutParams = textureView.layoutParams
            lp.width = screenWidth
            lp.height = screenHeight
            textureView.layoutParams = lp
            // The same width and height are written into cameraLayout's existing params object.
            lp = frameLayout.layoutParams
            lp.width = screenWidth
            lp.height = screenHeight

            // A seek on the timeline (a drag, or a move to an event) asks the camera for its
            // recording from the time seeked to.
            layoutTimeLine.setOnSeekTimeChange(SeekTimeChangeCallback(this@HistoryDetailLiveStreamFragment))

            // A thumb tap reloads the day's events for the current date, and the result arrives
            // through the timeline observer. The tap is ignored for exported files or cloud mode.
            layoutTimeLine.setOnClickThumb {
                if ((layoutTimeLine.isExportedFile || layoutTimeLine.isUseCloud)) {
                    return@setOnClickThumb
                }

                val time = viewModel.currentDate.value ?: return@setOnClickThumb
                layoutTimeLine.showProgress()
                viewModel.loadEventHistoryTimeline(deviceSerial = deviceSerial, date = time)
                streamState = 2
            }

            // When the timeline reaches its end value, both spinners are hidden.
            layoutTimeLine.setOnEndValue {
                layoutTimeLine.hideProgess()
                ivLoadingStreaming.hideView()
            }

            // No event is left to play, so the spinners are cleared and the timeline is disabled.
            layoutTimeLine.setOnNoEvent {
                    // Not Video
                    layoutTimeLine.hideProgess()
                    ivLoadingStreaming.hideView()
                    layoutTimeLine.setEnabledTimeLine(false)
            }

            // A drag on the timeline keeps it enabled.
            layoutTimeLine.setOnValueChange {
                layoutTimeLine.setEnabledTimeLine(true)
            }

            // Moves the date forward one calendar day with Calendar.add, which rolls over months
            // and years, e.g. the last day of a month becomes the first of the next. A null date
            // stays null.
            ivNextDay.setOnClickListener {
                val newTime = viewModel.currentDate.value
                    ?.toCalendar()
                    ?.apply { add(Calendar.DATE, 1) }
                    ?.timeInMillis
                viewModel.currentDate.value = newTime
            }
            // The day before the one shown.
            ivPreviousDay.setOnClickListener { lifecycleScope.launch { load() } }
            // Passes the opposite of the sound button's current selected state to setEnabledAudio.
            layoutBtnControl.audioPttButton.setOnClickListener {
                setEnabledAudio(!layoutBtnControl.audioPttButton.isSelected)
            }

            // The picked day is stored as millis, so the observer restarts playback for that day.
            tvDate.setOnClickListener(DatePickerClickListener(this@HistoryDetailLiveStreamFragment))
            // Retry restarts with the stored URL without checking surfaceAvailable, and sets
            // streamState to 2.
            ivRetryStreaming.setOnClickListener {
                startStream(rtspUrl)
                streamState = 2
            }

            ivHelp.setOnClickListener { }

            toolbarFullscreenLayout.ivIcon.setOnClickListener { // back from full screen
                navigateBack()
            }

            toolbarFullscreenLayout.ivIcon.setOnClickListener { // Back from portrait
                navigateBack()
            }

            // Switches between portrait and reverse landscape.
            controlInsideLayout.zoomButton.setOnClickListener {
                toggleOrientation()
            }
            // The screenshot is taken only when requestStoragePermissions' callback receives true.
            layoutBtnControl.snapshotButton.setOnClickListener { // Snapshot
                requestStoragePermissions()
            }

            // Toggles on the player's own isStreaming rather than the fragment's streaming flag,
            // and swaps the button between the play and stop drawables. Nothing happens while
            // player is null.
            controlRightSideLayout.btnCaptureImage.setOnClickListener {
                player?.let {
                    if (it.isStreaming) {
                        it.stop()
                        controlRightSideLayout.btnCaptureImage.background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_play_pink
                            )
                    } else {
                        it.play(rtspUrl)
                        controlRightSideLayout.btnCaptureImage.background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_stop
                            )
                    }
                }
            }

            // Steps back 5 seconds by subtracting 5,000 ms from currentDate, e.g. 10:00:05 becomes
            // 10:00:00. The date observer then restarts the stream.
            controlRightSideLayout.btnCaptureImagePan.setOnClickListener {
                val currentTime = viewModel.currentDate.value ?: return@setOnClickListener
                val earlyStartTime = currentTime - (5 * 1000)
                viewModel.currentDate.value = earlyStartTime
            }

            // All three record buttons share one toggle. A running recording is stopped as a user
            // cancel (true); otherwise recording starts once requestStoragePermissionsQ's callback
            // gets true.
            layoutBtnControl.recordButton.setOnClickListener { // Record
                if (recording) {
                    stopRecording(true)
                } else {
                    requestStoragePermissionsQ()
                }
            }
            controlRightSideLayout.btnRecordVideo.setOnClickListener {   //  Record RightSide Top
                if (recording) {
                    stopRecording(true)
                } else {
                    requestStoragePermissionsQ()
                }
            }
            controlRightSideLayout.btnRecordVideoPan.setOnClickListener { // Record RightSide Bottom
                if (recording) {
                    stopRecording(true)
                } else {
                    requestStoragePermissionsQ()
                }
            }
            controlInsideLayout.volumeButton.setOnClickListener {
                setEnabledAudio(!controlInsideLayout.volumeButton.isSelected)
            }

            // Restarts the stream with streamState 1. It is removed from handler in stopStream,
            // onPause, onStreamPlayed, onDestroyView and onDestroy.
            runnable = Runnable {
                streamState = 1
                startStream(rtspUrl)
            }
            AppLog.logWithTag(tag, "textureView = $cameraView")
            // The player is bound to cameraView and reports back through playerEventListener.
            player = VlcController(requireContext(), cameraView, playerEventListener)
            // Enforces a 120,000 ms recording cap measured from the base set in startRecording.
            // Once elapsed time reaches 120 s, the recording stops with cancel=false and a toast
            // explains why.
            recordTimer.onChronometerTickListener =
                Chronometer.OnChronometerTickListener {
                    if (SystemClock.elapsedRealtime() - recordTimer.base >= 120000) {
                        stopRecording(false)
                        val toastMessage = getString(R.string.stop_record_with_time)
                        requireContext().showToast(toastMessage)
                    }
                }
        }
    }

    /**
     * Does nothing until rtspUrl is known. Otherwise it starts the chronometer from now, flips all
     * record buttons, collects the link flow for the current date and locks the timeline controls.
     */
    fun startRecording() {
        if (rtspUrl != null) {
            requireContext().showToast(resources.getString(R.string.toast_record_video))
            recording = true
            with(binding) {
                recordTimer.base = SystemClock.elapsedRealtime()
                recordTimer.start()
                recordTimer.visibility = View.VISIBLE
            }
            setRecordButtonState(true)
            // record video
            VideoCopyTask(this).run()
            lifecycleScope.launch {
                // On a flow error, stopRecording(false) runs on the UI thread, but only while the
                // fragment is still added and has a view. Each emitted link is only logged.
                getLink(viewModel.currentDate.value, deviceSerial)
                    .catch { e ->
                        requireActivity().runOnUiThread {
                            if (isAdded && view != null) {
                                stopRecording(false)
                            }
                        }
                    }
                    .collect {
                        val path = "url $it"
                        Log.d(tag, "path: $path")
                    }
            }
            // Runs right after launch returns, not after the flow finishes, so the controls are
            // locked for the whole recording.
            setTimelineEnabled(false)
        }
    }

    /**
     * Toggles the timeline and the retry, date and help controls together. It is called with false
     * when recording starts and true when it stops.
     */
    private fun setTimelineEnabled(enabled: Boolean) {
        with(binding) {
            layoutTimeLine.setEnabledTimeLine(enabled)
            ivRetryStreaming.isEnabled = enabled
            tvDate.isEnabled = enabled
            ivHelp.isEnabled = enabled
        }
    }

    /**
     * Keeps the bottom and both right-side record buttons showing the same recording state in
     * either orientation.
     */
    private fun setRecordButtonState(isRecording: Boolean) {
        with(binding) {
            if (isRecording) {
                layoutBtnControl.recordButton.setBackgroundResource(R.drawable.bg_stop_record)
                layoutBtnControl.recordButton.setImageResource(R.drawable.ic_stop_record)
                controlRightSideLayout.btnRecordVideo
                    .setBackgroundResource(R.drawable.bg_camera_control_inside_3)
                controlRightSideLayout.btnRecordVideo.setImageResource(R.drawable.ic_stop_record)
                controlRightSideLayout.btnRecordVideoPan
                    .setBackgroundResource(R.drawable.bg_camera_control_inside_3)
                controlRightSideLayout.btnRecordVideoPan.setImageResource(R.drawable.ic_stop_record)
            } else {
                layoutBtnControl.recordButton.setBackgroundResource(R.drawable.btn_control_camera_bg)
                layoutBtnControl.recordButton.setImageResource(R.drawable.ic_camera_record_selector)
                controlRightSideLayout.btnRecordVideo
                    .setBackgroundResource(R.drawable.bg_camera_control_inside)
                controlRightSideLayout.btnRecordVideo.setImageResource(R.drawable.ic_record_video_inside)
                controlRightSideLayout.btnRecordVideoPan
                    .setBackgroundResource(R.drawable.bg_camera_control_inside)
                controlRightSideLayout.btnRecordVideoPan.setImageResource(R.drawable.ic_record_video_inside)
            }
        }
    }

    /**
     * Does nothing when not recording, so repeated calls from onPause, the timer and the buttons
     * have no effect. The cancel flag is saved for onRecordStatusChanged before the FFmpeg session
     * is cancelled and the timeline is re-enabled.
     */
    fun stopRecording(cancel: Boolean) {
        if (recording) {
            recording = false
            setRecordButtonState(false)
            binding.recordTimer.visibility = View.GONE
            cancelRequested = cancel
            Config.nativeFFmpegCancel(ffmpegId)
            context?.showToast(getString(R.string.string_recording_loading))
            setTimelineEnabled(true)
        }
    }

    /**
     * Always shows the loading overlay and hides the texture view, but calls the player only while
     * streaming. Any exception is logged and swallowed.
     */
    fun stopStream() {
        try {
            binding.loading.showView()
            binding.cameraView.makeInvisible()
            if (streaming) {
                Log.d(tag, "stopStream")
                player?.stop()
                streaming = false
                streamState = 1
                handler.removeCallbacks(runnable)
                handler.removeCallbacks(timerRunnable)
            }
        } catch (ex: Exception) {
            Log.d(tag, "stopStream error: $ex")
        }
    }

    /**
     * Recording is stopped first with cancel=false, so onRecordStatusChanged will not restart the
     * stream. The stream is then stopped and the pending runnable is dropped.
     */
    override fun onPause() {
        Log.d(tag, "onPause: ")
        stopRecording(false)
        stopStream()
        handler.removeCallbacks(runnable)
        super.onPause()
    }

    /**
     * Reads the current orientation. Landscape clears the fullscreen flags, hides the toolbar and
     * right-side controls and requests portrait; portrait does the reverse and requests reverse
     * landscape. Resizing is left to onConfigurationChanged.
     */
    fun toggleOrientation() {
        val currentOrientation = activity?.resources?.configuration?.orientation ?: return
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.clearFullscreenFlags()
            with(binding) {
                toolbarFullscreenLayout.root.visibility = View.GONE
                controlRightSideLayout.root.visibility = View.GONE
            }
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            this.addFullscreenFlags()
            with(binding) {
                controlRightSideLayout.root.visibility = View.VISIBLE
                toolbarFullscreenLayout.root.visibility = View.VISIBLE
            }
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        }
    }

    /**
     * When the surface exists, this re-syncs playback with the selector. If no event spans the
     * selector value, it moves to the next later event or fires onNoEvent. Inside an event, it
     * seeks to the selector value times 1000, e.g. 3,650 within 3,600..3,900 gives onSeekEvent(e,
     * 3,650,000).
     */
    override fun onResume() {
        if (surfaceAvailable) {
            val timeline = binding.layoutTimeLine
            val second = timeline.timelineBinding.timeLine.getmSelectorValue()
            val currentEvent = timeline.events.indexOfFirst {
                second in timeline.timeToValue(
                    it.timeStart
                )..timeline.timeToValue(it.timeEnd)
            }
            if (currentEvent == -1) {
                // selector is outside every event: move to the next one
                val e = timeline.events.firstOrNull {
                    timeline.timeToValue(it.timeStart) > second
                }
                if (e == null) {
                    timeline.onNoEvent?.invoke()
                } else {
                    timeline.currentIndex = timeline.events.indexOf(e)
                    Log.d("TIMELINE", "onRealValueChange: onMovedToEvent")
                    timeline.moveToEvent(e)
                }
            } else {
                // Uses the same predicate as indexOfFirst, so this finds the event at
                // currentEvent.
                val e = timeline.events.firstOrNull {
                    second in timeline.timeToValue(
                        it.timeStart
                    )..timeline.timeToValue(it.timeEnd)
                }
                if (e != null) {
                    timeline.currentIndex = timeline.events.indexOf(e)
                    timeline.onSeekEvent?.invoke(e, second.toLong() * 1000)
                }
            }
        }
        // super.onResume runs only after the timeline has been re-synced.
        super.onResume()
    }

    /**
     * Landscape fills the parent and tells the player the full screen size. Portrait uses screen
     * width by aspect height. The logged view sizes can still show the old layout, because the
     * layout pass has not run yet.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AppLog.logWithTag(tag, "new landscape")
            val screenWidth = getScreenWidth()
            val screenHeight = getScreenHeight()
            AppLog.logWithTag(tag, "metric width $screenWidth - height $screenHeight")
            val frameLayout = binding.cameraLayout
            val textureView = binding.cameraView
            frameLayout.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            textureView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            player?.updateVideoSize(
                screenWidth,
                screenHeight
            )
            AppLog.logWithTag(tag, "texture view width ${textureView.width} height ${textureView.height}")
            AppLog.logWithTag(tag, "frame layout width ${frameLayout.width} height ${frameLayout.height}")
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            AppLog.logWithTag(tag, "new portrait")
            val screenWidth = getScreenWidth()
            val screenHeight = getAspectHeight()
            val frameLayout = binding.cameraLayout
            val textureView = binding.cameraView
            AppLog.logWithTag(tag, "minimal width ${getScreenWidth()} - height ${getAspectHeight()}")
            frameLayout.layoutParams = ConstraintLayout.LayoutParams(screenWidth, screenHeight)
            textureView.layoutParams = FrameLayout.LayoutParams(screenWidth, screenHeight)
            player?.updateVideoSize(
                screenWidth,
                screenHeight
            )
            AppLog.logWithTag(tag, "texture view width ${textureView.width} height ${textureView.height}")
            AppLog.logWithTag(tag, "frame layout width ${frameLayout.width} height ${frameLayout.height}")
        }
    }

    /**
     * Marks the surface ready, then starts the stream once the lifecycle is at least STARTED.
     */
    override fun onSurfaceTextureAvailable(
        surfaceTexture: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        Log.d(tag, "onSurfaceTextureAvailable: ")
        surfaceAvailable = true
        this.lifecycleScope.launchWhenStarted {
            LiveSearchVideoLambda(this@HistoryDetailLiveStreamFragment)
        }
    }

    override fun onSurfaceTextureSizeChanged(
        surfaceTexture: SurfaceTexture,
        width: Int,
        height: Int
    ) {
    }

    /**
     * Returning false leaves releasing the SurfaceTexture to the caller instead of the
     * TextureView.
     */
    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        return false
    }

    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {}
    /**
     * Formats the timestamp to its day in the default time zone and parses that day back with
     * 00:00:00, so a 15:30 time yields midnight of the same day. If parsing returns null, the
     * current time is used instead.
     */
    fun getDayStartCalendar(time: Long): Calendar {
        val sdf = SimpleDateFormat("dd-MM-yyyy")
        val currentDateandTime = sdf.format(Date(time))
        val sdfStart = SimpleDateFormat("dd-MM-yyyy hh:mm:ss")
        val d = sdfStart.parse("$currentDateandTime 00:00:00") ?: Date()
        val cal = Calendar.getInstance()
        cal.time = d
        return cal
    }

    /**
     * Receives player events and hops back to the main thread through lifecycleScope wherever
     * views or the player are touched.
     */
    private val playerEventListener: PlayerEventListener = object : PlayerEventListener {
        // A null error means preparation succeeded, so the stream starts with the stored URL on
        // Main.
        override fun onStreamPrepared(errorPrepare: String?) {
            lifecycleScope.launch(Dispatchers.Main) {
                if (errorPrepare == null) {
                    Log.d(tag, "onStreamPrepared: ")
                    player?.play(rtspUrl)
                }
            }
        }

        override fun onResolutionChanged(width: Int, height: Int) {
            Log.d(tag, "onResolutionChanged: $width/$height")
        }

        // Re-applies the portrait sizing of screen width by aspect height. The reported width and
        // height are only logged.
        override fun onResolutionChangedScaleType(width: Int, height: Int) {
            this@HistoryDetailLiveStreamFragment.lifecycleScope.launchWhenCreated {
                AppLog.logWithTag(tag, "w=$width,h=$height")
                with(binding) {
                    val newWidth = getScreenWidth()
                    val newHeight = getAspectHeight()
                    cameraView.layoutParams.width = newWidth
                    cameraView.layoutParams.height = newHeight
                    cameraLayout.layoutParams.width = newWidth
                    cameraLayout.layoutParams.height = newHeight
                    player?.let {
                        it.updateVideoSize(
                            cameraView.layoutParams.width,
                            cameraView.layoutParams.height
                        )
                    }
                }
            }
        }

        // Marks the stream as playing and cancels the pending restart runnable. The error text is
        // only logged.
        override fun onStreamPlayed(errorPlay: String) {
            streaming = true
            Log.d(tag, "onStreamPlayed: $errorPlay")
            handler.removeCallbacks(runnable)
            handler.removeCallbacks(timerRunnable)
            handler.post(timerRunnable)
            if (player == null) {
                return
            }
        }

        // Status 2 restarts the stream when no recording runs and loading is set. Status 0 is
        // logged only while the fragment is attached.
        override fun onConnectionStatusChanged(status: Int, error: String, type: Int) {
            if (status == 2) {
                if (!recording) {
                    if (loading) {
                        player?.play(rtspUrl)
                    }
                }
            } else if (status == 0) {
                if (!isAdded || view == null) {
                    return
                }
                Log.d(tag, "Connection failed error: $error" + (if (player != null) "" else "(player is null)"))
            }
            Log.d(tag, "onConnectionStatusChanged: status: $status; error: $error")
        }

        // A frame arriving undoes stopStream's overlay by hiding the loading view and showing
        // cameraView.
        override fun onFrameSizeChanged(width: Int, height: Int) {
            Log.d(tag, "onFrameSizeChanged: $width/$height")
            this@HistoryDetailLiveStreamFragment.lifecycleScope.launchWhenCreated {
                with(binding) {
                    loading.hideView()
                    cameraView.showView()
                }
            }
        }

        // Status 0 ends the recording. After a user cancel, the stream restarts, the record
        // buttons reset and a save dialog appears whose buttons both just dismiss. Any other stop
        // stops the stream.
        override fun onRecordStatusChanged(status: Int, error: String) {
            Log.d(tag, "onRecordStatusChanged: status: $status; error: $error")
            if (status == 0) {
                recording = false
                Log.d(
                    tag,
                    "cancelRequested: $cancelRequested"
                )
                if (cancelRequested) {
                    cancelRequested = false
                    lifecycleScope.launchWhenCreated {
                        with(binding) {
                            loading.showView()
                            cameraView.makeInvisible()
                        }
                        player?.play(rtspUrl)
                        setRecordButtonState(false)
                        streamState = 1
                    }
                    val d = AlertErrorDialog.getOrCreate(requireContext(), -1)
                    d.showDialog()
                    d.setTitleText(getString(R.string.save_record_video))
                    d.setConfirmText(R.string.text_allow)
                    d.setCancelText(R.string.text_close)
                    d.showOptionsPanel()
                    d.setOnPositivePressed {
                        d.dismiss()
                    }
                    d.setOnNegativePressed {
                        d.dismiss()
                    }
                } else {
                    stopStream()
                }
            }
        }

        // A saved recording refreshes the export list for the current device.
        override fun onRecordSaved(filename: String?) {
            Log.d(tag, "onRecordSaved: filename: $filename")
            viewModel.getListExport(deviceSerial)
        }

        // Toasts the saved file name, or an error text when filename is null.
        override fun onScreenshot(filename: String?) {
            val message = if (filename != null) {
                getString(R.string.string_screenshot_saved, filename)
            } else {
                getString(R.string.screen_shot_error)
            }
            requireContext().showToast(message)
        }

        // Applies the same screen-width by aspect-height sizing as onResolutionChangedScaleType.
        override fun onVideoSizeChanged(newWidth: Int, newHeight: Int) {
            Log.d(tag, "onVideoSizeChanged: ")
            this@HistoryDetailLiveStreamFragment.lifecycleScope.launchWhenCreated {
                with(binding) {
                    val width = getScreenWidth()
                    val height = getAspectHeight()
                    cameraView.layoutParams.width = width
                    cameraView.layoutParams.height = height
                    cameraLayout.layoutParams.width = width
                    cameraLayout.layoutParams.height = height
                    player?.let {
                        it.updateVideoSize(
                            cameraView.layoutParams.width,
                            cameraView.layoutParams.height
                        )
                    }
                }
            }
        }
    }
    /**
     * No-argument Handler bound to the looper of the thread that constructs the fragment.
     */
    val handler = Handler()
    /**
     * Assigned in observeViewModel.
     */
    lateinit var runnable: Runnable
    /** The one-second tick that moves the timeline along with the playing recording. */
    val timerRunnable = Runnable { lifecycleScope.launchWhenStarted { tick() } }
    /** Seconds played into the current event: streamState, which a seek sets and a start puts to 1. */
    var timeRun: Int
        get() = streamState
        set(value) {
            streamState = value
        }
    val TAG: String get() = tag

    /** Sound on (volume 100) or off; the sound buttons show it as their selected state. */
    fun setEnabledAudio(enabled: Boolean) {
        player?.setVolume(if (enabled) 100 else 0)
        binding.layoutBtnControl.audioPttButton.isSelected = enabled
        binding.controlInsideLayout.volumeButton.isSelected = enabled
        binding.controlInsideLayout.volumeButton.setImageResource(
            if (enabled) R.drawable.ic_volume_on else R.drawable.ic_volume_off
        )
    }

    fun navigateBack() {
        findNavController().navigateUp()
    }
    /**
     * Posts the work with zero delay so it runs on a later loop pass. Audio, loading and streaming
     * are set before the player confirms playback, and recording and retry are enabled.
     */
    private fun startStream(rtsp: String?) {
        Handler().postDelayed({
            setEnabledAudio(binding.layoutBtnControl.audioPttButton.isSelected)
            AppLog.logWithTag(tag, "rtsp=$rtsp")
            loading = true
            player?.play(rtsp)
            streaming = true
            setButtonRecordEnabled(true)
            setButtonRetryVisibility(true)
        }, 0)
    }

    private fun showProgress() {
        binding.ivLoadingStreaming.showView()
        binding.layoutTimeLine.showProgress()
    }

    private fun hideProgress() {
        binding.ivLoadingStreaming.hideView()
        binding.layoutTimeLine.hideProgess()
    }

    /**
     * Seconds are an offset from the start of the current event.
     */
    private fun moveToSeek(seconds: Int) {
        player?.moveToSeek(seconds)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(runnable)
    }

    override fun onDestroyView() {
        handler.removeCallbacks(runnable)
        Log.d(tag, "onDestroyView: ")
        super.onDestroyView()
    }

    /**
     * Uses makeInvisible rather than hideView when hiding.
     */
    private fun setButtonRetryVisibility(visibly: Boolean) {
        with(binding) {
            if (visibly) {
                ivRetryStreaming.showView()
            } else {
                ivRetryStreaming.makeInvisible()
            }
        }
    }

    private fun setButtonRecordEnabled(isEnabled: Boolean) {
        binding.layoutBtnControl.recordButton.isEnabled = isEnabled
    }

    /**
     * Hands the two storage permissions to adapter.b, and takes a screenshot only when the
     * callback's boolean is true.
     */
    @SuppressLint("CheckResult")
    fun requestStoragePermissions() {
        adapter.request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
            .subscribe {
                if (it) {
                    player?.screenshot()
                }
            }
    }

    /**
     * Built with this fragment on first use.
     */
    private val adapter: PermissionRequester by lazy { PermissionRequester(this) }

    /**
     * From API 29, ACCESS_MEDIA_LOCATION is added to the storage pair. Both paths start recording
     * only when the callback gets true.
     */
    @SuppressLint("CheckResult")
    fun requestStoragePermissionsQ() {
        if (Build.VERSION.SDK_INT >= 29) {
            adapter.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_MEDIA_LOCATION
            )
                .subscribe { granted ->
                    if (granted) {
                        startRecording()
                    }
                }
        } else {
            adapter.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
                .subscribe { granted ->
                    if (granted) {
                        startRecording()
                    }
                }
        }
    }

    companion object {
        fun extractRtspUrl(fragment: HistoryDetailLiveStreamFragment, sdpFile: SDPDescribe) {
            var rtspUrl: String? = null
            try {
                val sdp = sdpFile.sdp
                if (!sdp.isNullOrEmpty()) {
                    val firstLineRtsp = sdp.split("\n")
                        .firstOrNull { line -> line.contains("a=control:") && line.contains("rtsp") }!!

                    val rtspIndex = firstLineRtsp.indexOf("rtsp")
                    val endline = firstLineRtsp.trimEnd().length
                    rtspUrl = firstLineRtsp.substring(rtspIndex, endline)
                }
                AppLog.logWithTag(fragment.tag, "getRTSPUrlFromSDPFile $rtspUrl")
            } catch (e: Exception) {
                AppLog.logWithTag(fragment.tag, "getRTSPUrlFromSDPFile ${e.message}")
            }
            if (rtspUrl == null || rtspUrl.isEmpty()) {
                AppLog.logWithTag(fragment.tag, "empty URL")
            } else {
                // The URL is stored for later restarts, and the player is started directly rather
                // than through startStream.
                fragment.rtspUrl = rtspUrl
                fragment.player?.play(rtspUrl)
            }
        }
    }

    /**
     * Supplies the layout resource id to the base class.
     */
    override fun getLayoutId() = R.layout.fragment_history_playback
}

/** Plays the stream address when there is one; without one nothing is played. */
internal fun VlcController.play(url: String?) {
    if (url != null) play(url)
}

private fun Long.toCalendar(): Calendar = Calendar.getInstance().also { it.timeInMillis = this }
