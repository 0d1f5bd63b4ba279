/*
 * Plays a camera's recorded history into a TextureView and adds a timeline, day navigation,
 * snapshot, local recording and a fullscreen toggle. observeViewModel reads the fragment
 * arguments, sizes the video area and creates the VlcController. It also attaches the listener
 * classes, which each take this fragment and call back into its public methods. When the surface
 * is ready a search job starts, and playStreamLocal later launches the playback job that
 * stopStream and onDestroy cancel. Lifecycle callbacks pause and resume the player, and
 * startRecording and stopRecording are paired through the isRecording flag.
 */
package com.jalrolix.vht.ipccamera.ui.quickhistory

import app.camera.binding.CameraPlaybackBinding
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
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseViewModel
import app.ui.showToast
import app.device.control.MediaFileUtils
import app.common.showView
import app.common.addFullscreenFlags
import app.common.clearFullscreenFlags
import app.common.hideView
import app.dialog.ui.AppLog
import app.common.makeInvisible
import app.player.vlc.VlcController
import app.history.playback.DateChangeObserver
import app.history.playback.CaptureImageClickListener
import app.history.playback.SnapshotClickListener
import app.history.playback.CaptureImagePanClickListener
import app.history.playback.DeviceNavigationClickListener
import app.history.playback.DownloadVideoEventHandler
import app.history.playback.EndValueAction
import app.history.playback.FragmentClickListener
import app.history.playback.FragmentDatePickerClickListener
import app.history.playback.FragmentResetAction
import app.history.playback.FragmentStopClickListener
import app.history.playback.FragmentTickListener
import app.history.playback.FragmentVolumeClickListener
import app.history.playback.HistoryPlaybackFragmentBase
import app.history.playback.HistorySearchVideoLambda
import app.history.playback.NavigateBackListener
import app.history.playback.NoEventAction
import app.history.playback.PermissionResultObserver
import app.history.playback.PlayPauseClickListener
import app.history.playback.PlayStreamLocalJob
import app.history.playback.PlaybackOrientationClickListener
import app.history.playback.RecordPanToggleListener
import app.history.playback.PreviousDayClickListener
import app.history.playback.NextDayClickListener
import app.history.playback.PlaybackEventListener
import app.history.playback.PlaybackListObserver
import app.history.playback.PlaybackPermissionHandler
import app.history.playback.RecordToggleListener
import app.history.playback.RecordingFinishCallback
import app.history.playback.ScopeLaunchRunnable
import app.history.playback.ScreenshotSaveConsumer
import app.history.playback.SeekTimeChangeHandler
import app.history.playback.ThumbClickHandler
import app.navigation.ScreenCallbacks
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.jalrolix.VTHome.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import app.permission.PermissionRequester
import kotlinx.coroutines.Job

/**
 * Acts as its own TextureView listener, so the video surface's lifecycle drives when searching and
 * playback may begin.
 */
class HistoryPlaybackFragment : HistoryPlaybackFragmentBase<CameraPlaybackBinding, BaseViewModel>(), TextureView.SurfaceTextureListener {
    companion object {
        const val DEFAULT_FLAGS = 0

        /**
         * Plays an event's clip: its downloaded file (path) when it has one, else its cloud link,
         * downloaded first under the event's id.
         */
        fun startPlayback(fragment: HistoryPlaybackFragment, eventId: String?, link: String?, path: String) =
            fragment.playStreamLocal(eventId.orEmpty(), link.orEmpty(), path)
    }

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes while the
     * fragment itself is kept.
     */
    val viewModel: HistoryDetailLiveViewModel by viewModels()

    val TAG = HistoryPlaybackFragment::class.java.simpleName
    var isFullscreen = false
    /**
     * Stays null until observeViewModel builds it, which is why every use goes through a safe
     * call.
     */
    var playerController: VlcController? = null
    /**
     * Used as the FFmpeg input in startRecording, whose whole body is skipped while this is null.
     */
    var recordFilePath: String? = ""
    /**
     * Guards stopRecording, so a stop without an active recording does nothing.
     */
    var isRecording = false
    /**
     * Taken from the PARAM_DEVICE_SERIAL argument and used to build the recording's output path;
     * stays empty when the argument is absent.
     */
    var deviceSerial: String = ""

    var hasSurface = false
    private var isPlaying: Int = 1
    /**
     * The no-argument constructor binds to the Looper of the thread that creates the fragment;
     * only runnable is ever removed from it here.
     */
    val handler = Handler()

    override fun createViewModel(): BaseViewModel = viewModel

    override fun getLayoutId() = R.layout.fragment_history_playback

    /**
     * Reads the arguments before anything observes the view model, so the start time is already in
     * selectedDate when the observer attaches.
     */
    override fun observeViewModel() {
        super.observeViewModel()

        Log.d(TAG, "initView: playback")

        arguments?.let {
            if (it.containsKey("PARAM_DEVICE_SERIAL")) {
                deviceSerial = it.getString("PARAM_DEVICE_SERIAL") ?: ""
            }
            if (it.containsKey("name")) {
                binding.toolbarFullscreenLayout.tvBottom.text = it.getString("name") ?: ""
            }
            if (it.containsKey("PARAM_START_TIME")) {
                // LiveData hands its current value to a new observer once the owner is started, so
                // DateChangeObserver also receives this preset date.
                viewModel.selectedDate.value = it.getLong("PARAM_START_TIME")
            }
            if (it.containsKey("value")) {
                // The call flips the argument, so "value" = false shows the empty-cloud state and
                // true shows the timeline.
                setEmptyStateVisible(!it.getBoolean("value"))
            }
        }

        // Registered before the view is attached so that onSurfaceTextureAvailable is not missed.
        binding.cameraView.surfaceTextureListener = this

        binding.layoutBtnControl.audioLayout.hideView()

        viewModel.selectedDate.observe(viewLifecycleOwner, DateChangeObserver(this))
        viewModel.playbackList.observe(viewLifecycleOwner, PlaybackListObserver(this))
        binding.layoutBtnControl.historyLayout.hideView()

        // INVISIBLE rather than GONE keeps the button's space in the layout.
        binding.controlInsideLayout.talkButton.visibility = View.INVISIBLE

        binding.controlInsideLayout.panButton.visibility = View.GONE

        // Portrait sizing: the video and its container both get screen width by getAspectHeight;
        // onConfigurationChanged repeats this when the device returns to portrait.
        with(binding.cameraView) {
            val width = getScreenWidth()
            val height = getAspectHeight()
            val lp = layoutParams

            lp.width = width
            lp.height = height

            layoutParams = lp
            // This mutates the container's existing params object in place instead of assigning a
            // new one.
            with(binding.cameraLayout) {
                val cLp = layoutParams
                cLp.width = width
                cLp.height = height
            }

            // runnable must be assigned here before onDestroy, onDestroyView or stopStream touch
            // it, because it is lateinit and reading it earlier throws.
            runnable = ScopeLaunchRunnable(this@HistoryPlaybackFragment)
            // The controller renders into cameraView and reports playback events back through
            // PlaybackEventListener.
            playerController =
                VlcController(
                    requireContext(), binding.cameraView,
                    PlaybackEventListener(this@HistoryPlaybackFragment)
                )
            binding.layoutTimeLine.setOnDownloadVideoEvent(
                DownloadVideoEventHandler(
                    this@HistoryPlaybackFragment
                )
            )
            binding.layoutTimeLine.setOnSeekTimeChange(
                SeekTimeChangeHandler(
                    this@HistoryPlaybackFragment
                )
            )
            binding.layoutTimeLine.setOnClickThumb(
                ThumbClickHandler(
                    this@HistoryPlaybackFragment
                )
            )
            binding.layoutTimeLine.setOnEndValue(
                EndValueAction(
                    this@HistoryPlaybackFragment
                )
            )
            binding.layoutTimeLine.setOnNoEvent(
                NoEventAction(
                    this@HistoryPlaybackFragment
                )
            )
            binding.layoutTimeLine.setOnValueChange(
                FragmentResetAction(
                    this@HistoryPlaybackFragment
                )
            )
            binding.layoutBtnControl.liveStreamButton.setOnClickListener(NavigateBackListener(this@HistoryPlaybackFragment))
            binding.tvDate.setOnClickListener(
                FragmentDatePickerClickListener(
                    this@HistoryPlaybackFragment
                )
            )

            binding.ivPreviousDay.setOnClickListener(
                PreviousDayClickListener(
                    this@HistoryPlaybackFragment
                )
            )

            binding.ivNextDay.setOnClickListener(NextDayClickListener(this@HistoryPlaybackFragment))

            binding.toolbarFullscreenLayout.ivIcon.setOnClickListener(
                FragmentClickListener(
                    this@HistoryPlaybackFragment
                )
            )

            binding.toolbarFullscreenLayout.ivIcon.setOnClickListener(
                FragmentStopClickListener(
                    this@HistoryPlaybackFragment
                )
            )

            binding.controlInsideLayout.zoomButton.setOnClickListener(
                PlaybackOrientationClickListener(
                    this@HistoryPlaybackFragment
                )
            )

            binding.layoutBtnControl.snapshotButton.setOnClickListener(
                SnapshotClickListener(
                    this@HistoryPlaybackFragment
                )
            )
            binding.controlRightSideLayout.btnCaptureImage.setOnClickListener(
                CaptureImageClickListener(
                    this@HistoryPlaybackFragment
                )
            )
            binding.controlRightSideLayout.btnCaptureImagePan.setOnClickListener(
                CaptureImagePanClickListener(
                    this@HistoryPlaybackFragment
                )
            )
            // Three record buttons exist (bottom bar and two in the right-side panel), and
            // updateRecordButtons keeps their icons in sync.
            binding.layoutBtnControl.recordButton.setOnClickListener(
                PlayPauseClickListener(this@HistoryPlaybackFragment)
            )
            binding.controlRightSideLayout.btnRecordVideo.setOnClickListener(
                RecordToggleListener(this@HistoryPlaybackFragment)
            )
            binding.controlRightSideLayout.btnRecordVideoPan.setOnClickListener(
                RecordPanToggleListener(this@HistoryPlaybackFragment)
            )
            binding.controlInsideLayout.volumeButton.setOnClickListener(
                FragmentVolumeClickListener(
                    this@HistoryPlaybackFragment
                )
            )


            // Called on each tick of the chronometer that startRecording starts.
            binding.recordTimer.onChronometerTickListener = FragmentTickListener(this@HistoryPlaybackFragment)
        }
    }


    lateinit var runnable: Runnable

    lateinit var sessionState: ScreenCallbacks
    /** The navigator the DI hands in as sessionState, under the name the helpers read. */
    val appNavigation: ScreenCallbacks get() = sessionState
    /** The view model, as the helpers ask for it. */
    val historyViewModel: HistoryDetailLiveViewModel get() = viewModel
    /** Seconds played into the current clip: isPlaying, which stopStream puts back to 1. */
    var playbackState: Int
        get() = isPlaying
        set(value) {
            isPlaying = value
        }
    /** The one-second playback tick. */
    val timerRunnable: Runnable get() = runnable
    private var playbackJob: Job? = null

    /**
     * Reduces a timestamp to local midnight of its day: the date is formatted as "dd-MM-yyyy",
     * then parsed again with "00:00:00" appended, using the default time zone and locale.
     */
    fun getStartOfDay(timestamp: Long): Calendar {
        val formatDay = SimpleDateFormat("dd-MM-yyyy")
        val day = formatDay.format(Date(timestamp))

        val formatFull = SimpleDateFormat("dd-MM-yyyy hh:mm:ss")
        val startTime = formatFull.parse("$day 00:00:00")
        val instance = Calendar.getInstance()
        // If parsing gives null the current time is used, so the result is then not midnight.
        instance.time = startTime ?: Date()
        return instance
    }

    /**
     * Whether the timestamp falls on today. Comparing the starts of the two days, rather than raw
     * timestamps, makes any time within today count as today.
     */
    fun isToday(timestamp: Long) =
        getStartOfDay(timestamp).timeInMillis == getStartOfDay(System.currentTimeMillis()).timeInMillis

    /**
     * Created on first use, so the permission helper is built only when a permission request is
     * made.
     */
    private val mediaHelper by lazy {
        PermissionRequester(this)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        Log.d(TAG, "onResume: ")
        try {
            // Resumes the player before the superclass call, and any exception is swallowed so a
            // missing or unready player never blocks resuming.
            playerController?.mediaPlayer?.play()
        } catch (e: Exception) {
        }
        super.onResume()
    }

    override fun onPause() {
        Log.d(TAG, "onPause: ")
        try {
            playerController?.mediaPlayer?.pause()
        } catch (e: Exception) {
        }
        // Passing false marks the stop as lifecycle-driven rather than user-driven, and an active
        // recording always ends when the screen leaves the foreground.
        stopRecording(false)
        super.onPause()
    }

    private var hasStreamStart = false

    /**
     * The video search waits for a surface: it runs only once the surface exists, and
     * launchWhenStarted suspends it until the fragment is at least started.
     */
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        Log.d(TAG, "onSurfaceTextureAvailable: ")
        hasSurface = true
        lifecycleScope.launchWhenStarted { HistorySearchVideoLambda(this@HistoryPlaybackFragment) }
    }

    fun playStreamLocal(url: String, startTime: String, endTime: String) {
        // The job is kept so stopStream and onDestroy can cancel it; launchWhenResumed holds the
        // work until the fragment is resumed.
        playbackJob = lifecycleScope.launchWhenResumed(PlayStreamLocalJob(endTime, this, url, startTime))
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    /**
     * Returning false tells TextureView not to release the SurfaceTexture itself when it is
     * destroyed.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        return false
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    /**
     * Orientation changes made by toggleOrientation are handled here: landscape fills the parent
     * and portrait restores width by aspect height, and both tell the controller the new size.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AppLog.logWithTag(TAG, "new landscape")

            val width = getScreenWidth()
            val height = getScreenHeight()
            AppLog.logWithTag(TAG, "metric width $width - height $height")

            val frameLayout = binding.cameraLayout
            val textureView = binding.cameraView

            // New params objects are built because the container sits in a ConstraintLayout and
            // the TextureView sits in a FrameLayout, each needing its own params type.
            frameLayout.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            textureView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            playerController?.updateVideoSize(width, height)
            // Layout has not run yet at this point, so these logged widths and heights are the
            // sizes from before the change.
            AppLog.logWithTag(
                TAG,
                "texture view width " + textureView.width + " height " + textureView.height,
            )
            AppLog.logWithTag(
                TAG,
                "frame layout width " + frameLayout.width + " height " + frameLayout.height,
            )
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            AppLog.logWithTag(TAG, "new portrait")
            val width = getScreenWidth()
            val height = getAspectHeight()

            val frameLayout = binding.cameraLayout
            val textureView = binding.cameraView

            AppLog.logWithTag(TAG, "minimal width ${getScreenWidth()} - height ${getAspectHeight()}")
            frameLayout.layoutParams = ConstraintLayout.LayoutParams(
                width, height
            )
            textureView.layoutParams = FrameLayout.LayoutParams(
                width, height
            )

            playerController?.updateVideoSize(width, height)
            AppLog.logWithTag(
                TAG,
                "texture view width " + textureView.width + " height " + textureView.height,
            )
            AppLog.logWithTag(
                TAG,
                "frame layout width " + frameLayout.width + " height " + frameLayout.height,
            )
        }
    }

    /**
     * Stops the stream, cancels the playback job, releases the player and removes pending handler
     * callbacks once the fragment is destroyed; stopStream's deferred work no longer runs by then.
     */
    override fun onDestroy() {
        super.onDestroy()

        stopStream()
        playbackJob?.cancel()
        playerController?.release()

        handler.removeCallbacks(runnable)
    }

    override fun onDestroyView() {
        handler.removeCallbacks(runnable)
        Log.d(TAG, "onDestroyView: ")
        super.onDestroyView()
    }

    @SuppressLint("CheckResult")
    fun requestStoragePermissions() {
        // Android Q and above also asks for ACCESS_MEDIA_LOCATION and routes the result to
        // PlaybackPermissionHandler; older versions use PermissionResultObserver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mediaHelper.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_MEDIA_LOCATION
            )
                .subscribe(PlaybackPermissionHandler(this))
        } else {
            mediaHelper.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(PermissionResultObserver(this))
        }
    }

    /**
     * Asks for read and write storage and hands the result to ScreenshotSaveConsumer; the returned
     * value of the chain is discarded, hence the CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    fun requestStoragePermission() {
        mediaHelper.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(ScreenshotSaveConsumer(this))
    }

    fun stopStream() {
        // Runs only while the fragment is resumed, so a call made in another state waits until the
        // next resume.
        lifecycleScope.launchWhenResumed {
            Log.d(TAG, "stopStream: ")

            binding.loading.showView()
            with(binding) {
                cameraView.makeInvisible()
            }
            playbackJob?.cancel()

            playerController?.stop()
            // Resets isPlaying to its initial value of 1 along with the stop.
            isPlaying = 1
            handler.removeCallbacks(runnable)
        }
    }

    /**
     * True shows the empty-cloud message with an underlined link and hides the timeline; false
     * hides the message and shows the timeline.
     */
    fun setEmptyStateVisible(hasEvent: Boolean) = with(binding) {
        if (hasEvent) {
            tvDescriptionEmpty.setOnClickListener(DeviceNavigationClickListener(this@HistoryPlaybackFragment))
            containerEmpty.showView()
            layoutTimeLine.hideView()
            imvEmpty.setImageResource(R.drawable.ic_hosting_server_cloud)
            tvFlashContent.text = getString(R.string.empty_cloud)
            tvDescriptionEmpty.text = getString(R.string.setting_cloud)
            // OR keeps the existing paint flags and adds underlining.
            tvDescriptionEmpty.paintFlags = tvDescriptionEmpty.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            containerEmpty.hideView()
            layoutTimeLine.showView()
        }
    }

    /**
     * Starts the recording UI first (toast, timer, buttons, locked controls) and then starts
     * FFmpeg copying recordFilePath into a new file for this device.
     */
    fun startRecording() {
        recordFilePath?.let {
            val message = getString(R.string.toast_record_video)
            binding.apply {
                requireContext().showToast(message)
                isRecording = true
                // Setting the base to the current elapsed time makes the chronometer start
                // counting from zero.
                recordTimer.base = SystemClock.elapsedRealtime()
                recordTimer.start()
                recordTimer.visibility = View.VISIBLE
            }
            updateRecordButtons(true)
            // Timeline and day navigation stay disabled until stopRecording re-enables them, so
            // the source cannot change mid-recording.
            setControlsEnabled(false)

            val recordPath = MediaFileUtils.getRecordPath(
                requireContext(), deviceSerial
            )
            // FFmpeg arguments: "-i" names the input and "-y" overwrites an existing output file;
            // the returned Long is kept so stopRecording can cancel this run.
            recordingSession = FFmpeg.executeAsync(
                "-i $it -y $recordPath",
                RecordingFinishCallback(this, recordPath)
            )
        }
    }

    /**
     * Reads the current orientation and requests the opposite one: from landscape it goes to
     * portrait and drops the fullscreen flags, otherwise to reverse landscape with fullscreen
     * flags and the side controls shown.
     */
    fun toggleOrientation() {
        activity?.resources?.let {
            it.configuration?.orientation?.let { orientation ->
                binding.apply {
                    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        clearFullscreenFlags()
                        toolbarFullscreenLayout.root.visibility = View.GONE
                        controlRightSideLayout.root.visibility = View.GONE
                        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    } else {
                        addFullscreenFlags()
                        controlRightSideLayout.root.visibility = View.VISIBLE
                        toolbarFullscreenLayout.root.visibility = View.VISIBLE
                        activity?.requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                    }
                }
            }
        }
    }

    /**
     * A single switch for every control that would change what is playing; false during recording,
     * true after it stops.
     */
    fun setControlsEnabled(isCurrent: Boolean) = with(binding) {
        layoutTimeLine.setEnabledTimeLine(isCurrent)
        ivPreviousDay.isEnabled = isCurrent
        // Next-day stays off while today is shown, as DateChangeObserver leaves it.
        ivNextDay.isEnabled = isCurrent && !isToday(viewModel.selectedDate.value ?: 0L)
        tvDate.isEnabled = isCurrent
        ivHelp.isEnabled = isCurrent
    }

    fun updateRecordButtons(isRecordingEvent: Boolean) {
        binding.apply {
            if (isRecordingEvent) {
                layoutBtnControl.recordButton.setBackgroundResource(R.drawable.bg_stop_record)
                layoutBtnControl.recordButton.setImageResource(R.drawable.ic_stop_record)
                controlRightSideLayout.btnRecordVideo.setBackgroundResource(R.drawable.bg_camera_control_inside_3)
                controlRightSideLayout.btnRecordVideo.setImageResource(R.drawable.ic_stop_record)
                controlRightSideLayout.btnRecordVideoPan.setBackgroundResource(R.drawable.bg_camera_control_inside_3)
                controlRightSideLayout.btnRecordVideoPan.setImageResource(R.drawable.ic_stop_record)
            } else {
                layoutBtnControl.recordButton.setBackgroundResource(R.drawable.btn_control_camera_bg)
                layoutBtnControl.recordButton.setImageResource(R.drawable.ic_camera_record_selector)
                controlRightSideLayout.btnRecordVideo.setBackgroundResource(R.drawable.bg_camera_control_inside)
                controlRightSideLayout.btnRecordVideo.setImageResource(R.drawable.ic_record_video_inside)
                controlRightSideLayout.btnRecordVideoPan.setBackgroundResource(R.drawable.bg_camera_control_inside)
                controlRightSideLayout.btnRecordVideoPan.setImageResource(R.drawable.ic_record_video_inside)
            }
        }
    }

    /**
     * Holds the id returned when the recording command started, and that id is what
     * nativeFFmpegCancel receives.
     */
    var recordingSession: Long = 0
    /**
     * Holds the last stop's source: true when stopped by the user, false when stopped from
     * onPause.
     */
    var stopRequested = false
    fun stopRecording(stoppedByUser: Boolean) {
        // Only acts while a recording is active, so repeated calls and the call from onPause are
        // harmless.
        if (isRecording) {
            isRecording = false
            updateRecordButtons(false)
            binding.recordTimer.visibility = View.GONE
            Log.d(TAG, "stopRecording: pathFileRecording = null")
            stopRequested = stoppedByUser
            setControlsEnabled(true)
            // Cancels the FFmpeg run started in startRecording; the toast then tells the user the
            // recording is still being finished.
            Config.nativeFFmpegCancel(recordingSession)
            context?.showToast(getString(R.string.string_recording_loading))
        }
    }
}
