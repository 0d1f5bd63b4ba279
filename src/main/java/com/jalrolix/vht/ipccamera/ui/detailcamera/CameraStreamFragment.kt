/*
 * Drives a live camera screen: it asks the view model for stream options and an RTSP session,
 * pulls the rtsp address out of the returned SDP, plays it through VlcController, and on player stops
 * or request errors either retries or shows a retry button. On top of playback it offers snapshots
 * behind a storage-permission request, local recording of the RTSP address through FFmpeg,
 * push-to-talk that reads 8000 Hz microphone frames, amplifies them and hands G711-encoded frames
 * to the view model, and pan/tilt commands from arrow buttons or swipes on a pad. Fragment fields
 * such as isRecording, isPttStarted, isPtzMoving and rtspUrl are the shared state that listeners,
 * coroutines and companion helpers read and write. onResume starts requestStream and onPause tears
 * down stream, recording and audio, so every return to the screen negotiates a new stream.
 * Companion functions take the fragment as a parameter and reach its binding and fields directly.
 */
package com.jalrolix.vht.ipccamera.ui.detailcamera

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.AudioTrack
import android.media.MediaRecorder
import android.media.audiofx.AcousticEchoCanceler
import android.media.audiofx.AutomaticGainControl
import android.media.audiofx.NoiseSuppressor
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.navigation.ScreenCallbacks
import app.ui.base.BaseViewModel
import app.ui.preferences.RxPreferences
import app.ui.isNetworkConnected
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import app.ui.showToast
import app.camera.detail.actions.AudioPermissionClickListener
import app.camera.detail.actions.ScreenshotCapturePermissionConsumer
import app.camera.detail.actions.CameraStreamLaunchClickListener
import app.camera.detail.actions.CameraStreamTapListener
import app.camera.detail.actions.NetworkCheckClickListener
import app.camera.detail.actions.PanelToggleListener
import app.camera.detail.actions.PrivateModeCheckCoroutine
import app.camera.detail.actions.QualityMenuListener
import app.camera.detail.actions.RecordAudioClickListener
import app.camera.detail.actions.RecordingResultCallback
import app.camera.detail.actions.ScreenshotSaver
import app.camera.detail.actions.alarmControlCoroutine
import app.device.control.MediaFileUtils
import app.ui.navigation.CameraNavigation
import app.camera.kit.ipc.audio.AudioSession
import app.camera.binding.CameraBaseBinding
import app.common.addFullscreenFlags
import app.common.clearFullscreenFlags
import app.device.control.gone
import app.device.control.invisible
import app.device.request.PtzDirection
import app.device.request.DeviceVideoSettingRequest as QualityOption
import app.device.request.RTPAudioResponse as RtpAudioInfo
import app.device.request.DeviceVideoInfoResponse as StreamQuality
import app.player.vlc.VlcController
import app.device.request.WifiInfoResult as WifiSignal
import app.camera.kit.ipc.ui.stream.BaseCameraFragment
import app.camera.kit.ipc.ui.stream.audio.ControllerAudio
import app.dialog.ui.ServerErrorException as ApiException
import app.dialog.ui.AppLog
import app.camera.kit.ipc.util.PtzThrottle
import app.dialog.ui.SecureStreamParams as StreamResponse
import app.device.control.visible
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.ExecuteCallback
import com.arthenica.mobileffmpeg.FFmpeg
import app.permission.PermissionRequester
import com.jalrolix.VTHome.R
import com.jalrolix.vht.audioptt.G711
import com.jalrolix.vht.core.model.camera.CameraInfo
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.realm.Realm
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.videolan.libvlc.MediaPlayer
import timber.log.Timber
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import app.camera.detail.actions.CameraStreamModelCoroutine
import app.camera.detail.actions.FetchCameraLambda
import app.camera.detail.actions.PtzCommandLambda
import app.camera.detail.actions.SendCameraRequestLambda
import app.camera.detail.actions.UpdateCameraLambda
import app.device.request.DeviceVideoSettingRequest
import app.hilt.tutorial.CoroutineUtils
import app.ui.dialog.AlertErrorDialog
import androidx.navigation.NavBackStackEntry

/**
 * Implements CoroutineScope, but every launch below goes through lifecycleScope or viewModelScope
 * instead; the instance holds the per-screen state for one camera, addressed everywhere by
 * deviceSerial.
 */
class CameraStreamFragment : BaseCameraFragment(), CoroutineScope {

    /**
     * Tag used for the AppLog lines of the fragment and of its companion helpers.
     */
    val logTag = CameraStreamFragment::class.java.simpleName.toString()

    // number of move events needed before a swipe is turned into a PTZ command
    val ptzMoveThreshold = 5
    /**
     * Scoped to the detail_live_camera_ipc_graph navigation graph, so one CameraStreamModel
     * instance, including isMuted and ptzResult, is shared by every destination of that graph and
     * lives as long as that graph stays on the back stack.
     */
    val streamViewModel: CameraStreamModel by navGraphViewModels(R.id.detail_live_camera_ipc_graph) {
        defaultViewModelProviderFactory
    }
    /**
     * Created in initView with the camera TextureView; nullable, so player calls made before it
     * exists become no-ops through the safe-call operator.
     */
    var player: VlcController? = null

    /**
     * Gate for continuous pan/tilt: set on touch-down of an arrow or a recognised swipe and
     * cleared on release; requestPtzControl returns at once while it is false, which is what ends
     * the repeat loop driven by the ptzResult observer.
     */
    var isPtzMoving = false
    /**
     * Direction sent with each PTZ request; it keeps its last value after release, and isPtzMoving
     * alone decides whether anything is sent.
     */
    var ptzDirection: PtzDirection? = null
    /**
     * Filled from the navigation arguments in initView and handed back under the same keys when
     * camera settings are opened; deviceSerial is the identifier passed to every view-model
     * request.
     */
    var cameraId = ""
    var deviceSerial = ""
    var cameraName = ""
    var cameraModel = ""
    /**
     * True between startRecordVideo and stopRecordVideo; the three record buttons use it to choose
     * start or stop, and stopRecordVideo returns early while it is false.
     */
    var isRecording = false
    /**
     * Flipped on each chronometer tick to blink the recording dots, and reset to false when
     * recording stops so the next recording begins from the same phase.
     */
    var isRecordDotShown = false
    /**
     * RTSP address taken from the SDP by handleSdpResponse; startRecordVideo returns without
     * recording while it is null.
     */
    var rtspUrl: String? = null
    /**
     * Built on first use by readAudioFrame, which encodes every push-to-talk frame with it.
     */
    val g711 by lazy { G711() }

    /**
     * Set together with isPttStarted in startAudioPtt and cleared with it in stopAudioPtt.
     */
    var isAudioOn = false
    /**
     * Decides whether a press on either microphone button calls stopAudioPtt or requestRtpAudio.
     */
    var isPttStarted = false
    /**
     * Becomes true at the first Vout event from the player, that is once a video output exists.
     */
    var isVideoOutReady = false
    /**
     * UDP id and port returned by requestRtpAudio; startAudioPtt returns without doing anything
     * while this is null.
     */
    var rtpAudioInfo: RtpAudioInfo? = null
    /**
     * Allows one automatic retry for request timeouts and errors whose message contains "Timed out
     * waiting for"; requestStream clears it after that retry and nothing here sets it back, so
     * every later error of that kind shows a dialog instead.
     */
    var canRetryOnTimeout = true
    var ptzTouchLocked = false
    /**
     * True from a recording's stop until FFmpeg has finished its file (RecordingResultCallback); the
     * debounced record listeners ignore taps meanwhile.
     */
    var isRecordingState = false
    /**
     * Whether the quick-access panel has been opened by its expand arrow (PanelToggleListener
     * flips it on each tap).
     */
    var isPanelHidden = false
    /**
     * Point of the last ACTION_DOWN on either PTZ pad; handlePtz measures swipes against it, and
     * toggleOrientation resets touchStartX to 0.
     */
    var touchStartX = 0f
    var touchStartY = 0f
    /**
     * Counts ACTION_MOVE events that changed position since the last ACTION_DOWN; handlePtz
     * ignores the swipe until the count reaches ptzMoveThreshold.
     */
    var moveCount = 0
    /**
     * Lazy, so the PermissionRequester is only built from the fragment at the first permission
     * request.
     */
    val rxPermissions by lazy { PermissionRequester(this) }
    /**
     * The quality drop-down currently open, if any; dismissPopup closes and clears it, so at most
     * one popup is tracked.
     */
    var popupWindow: PopupWindow? = null
    /**
     * Id returned by FFmpeg.executeAsync for the running recording, used by stopRecordVideo to
     * cancel exactly that session.
     */
    var recordExecutionId = 0L
    /**
     * Read by the FFmpeg completion callback: when true it asks before the file goes to the gallery,
     * when false the file goes there at once; stopRecordVideo sets it from its save argument.
     */
    var saveRecordedVideo = false
    /**
     * Must be assigned before initView runs, since initView reads isDebugLogEnabled from it and an
     * unassigned lateinit throws.
     */
    lateinit var rxPreferences: RxPreferences
    /**
     * Current stream resolution; settingQualityImage changes its width and height and the quality
     * label only while it is non-null.
     */
    var streamQuality: StreamQuality? = null
    var countDownTimer: CountDownTimer? = null

    /**
     * Must be injected before the first click or back press, because the listeners call it
     * directly.
     */
    lateinit var cameraNavigation: CameraNavigation
    lateinit var appNavigation: ScreenCallbacks

    private val layoutId = R.layout.camera_stream_fragment

    /**
     * Casts the base class binding to CameraBaseBinding; the !! throws if the binding is null at
     * the moment of access.
     */
    private val viewBinding: CameraBaseBinding
        get() = binding!! as CameraBaseBinding

    /**
     * Pressing an arrow starts continuous movement in its direction and sends the first command;
     * returning true consumes ACTION_DOWN so the view also receives the ACTION_UP or ACTION_CANCEL
     * that stops it. The three listeners below differ only in direction, and setPrivateModeUi
     * attaches all four to both pads.
     */
    @SuppressLint("ClickableViewAccessibility")
    val ptzLeftTouchListener = View.OnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isPtzMoving = true
                ptzDirection = PtzDirection.LEFT
                requestPtzControl()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isPtzMoving = false
            }
        }
        true
    }

    @SuppressLint("ClickableViewAccessibility")
    val ptzRightTouchListener = View.OnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isPtzMoving = true
                ptzDirection = PtzDirection.RIGHT
                requestPtzControl()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isPtzMoving = false
            }
        }
        true
    }

    @SuppressLint("ClickableViewAccessibility")
    val ptzUpTouchListener = View.OnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isPtzMoving = true
                ptzDirection = PtzDirection.UP
                requestPtzControl()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isPtzMoving = false
            }
        }
        true
    }

    @SuppressLint("ClickableViewAccessibility")
    val ptzDownTouchListener = View.OnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isPtzMoving = true
                ptzDirection = PtzDirection.DOWN
                requestPtzControl()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isPtzMoving = false
            }
        }
        true
    }

    /**
     * Shared by the three snapshot buttons in both orientations; the capture itself happens only
     * after storage permission is granted.
     */
    val captureClickListener = View.OnClickListener { requestStoragePermission() }

    init {
        val audioManager = Realm.getApplicationContext()?.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getViewModel(): CameraStreamModel {
        return streamViewModel
    }

    /**
     * Creates the player, reads the camera identity from the arguments, sizes the video area for
     * portrait and sets up the record blink and debug views. Each argument key is optional; a
     * missing key or a null string leaves the field at its empty default.
     */
    override fun initView() {
        val cameraView = viewBinding.textureView
        // Player events arrive in onPlayerEvent, which drives the loading, retry and volume state
        // from them.
        player = VlcController(requireContext(), cameraView, MediaPlayer.EventListener { event -> onPlayerEvent(event) })
        arguments?.let { bundle ->
            if (bundle.containsKey("id")) {
                cameraId = bundle.getString("id") ?: ""
            }
            if (bundle.containsKey("PARAM_DEVICE_SERIAL")) {
                deviceSerial = bundle.getString("PARAM_DEVICE_SERIAL") ?: ""
            }
            if (bundle.containsKey("name")) {
                cameraName = bundle.getString("name") ?: ""
            }
            if (bundle.containsKey("cameraInfo")) {
                val cameraInfo = bundle.getParcelable<CameraInfo>("cameraInfo")
            }
            if (bundle.containsKey("PARAM_MODEL_CAMERA")) {
                cameraModel = bundle.getString("PARAM_MODEL_CAMERA") ?: ""
            }
        }
        // Reads the current value of the saved-state entry that a rename in settings can set; it
        // is read once and not observed, so a value set later applies only the next time initView
        // runs, and an empty value keeps the name from the arguments.
        val resultLiveData = findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<String>("EVENT_SETTING_CAMERA_SETTING_EDIT_NAME_SUCCESS")
        val editedName = resultLiveData?.value
        if (editedName != null && editedName.isNotEmpty()) {
            cameraName = editedName
        }
        viewBinding.tvFlashContent.text = cameraName
        viewBinding.toolbarFullscreenLayout.tvTop.text = cameraId
        // Shows day-month-year and 24-hour time, formatted once here and not updated afterwards.
        viewBinding.toolbarFullscreenLayout.tvBottom.text = SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Date())
        AppLog.logWithTag(logTag, "initVideoSize")
        // Portrait sizing: full screen width and the height from getVideoHeight;
        // onConfigurationChanged applies the same pair when returning to portrait.
        val width: Int = getScreenWidth()
        val height: Int = getVideoHeight()

        val textureView: TextureView = viewBinding.textureView
        val layoutParams = textureView.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        textureView.layoutParams = layoutParams

        val cLayoutParams = viewBinding.frameLayout.layoutParams
        cLayoutParams.width = width
        cLayoutParams.height = height

        // The PTZ pad is shown only for one camera model string; the same comparison in
        // toggleOrientation decides whether the landscape PTZ toggle appears.
        if (cameraModel == "HC22") {
            viewBinding.timelineLayout.root.visibility = View.VISIBLE
        } else {
            viewBinding.timelineLayout.root.visibility = View.GONE
        }
        viewBinding.tvView1.visibility = View.GONE
        // blinks the recording indicators on every chronometer tick
        viewBinding.recordTimer.setOnChronometerTickListener {
            // Chronometer ticks about once a second, so the dots alternate each second; INVISIBLE
            // keeps their space so the surrounding layout does not shift while blinking.
            isRecordDotShown = !isRecordDotShown
            val visibility = if (isRecordDotShown) View.VISIBLE else View.INVISIBLE
            viewBinding.controlLayout.progressBar.visibility = visibility
            viewBinding.controlRightSideLayout.loadingRecording.visibility = visibility
            viewBinding.controlRightSideLayout.loadingRecording2.visibility = visibility
        }

        // The debug text views are only made visible when debug logging is on; requestStream and
        // onPlayerEvent write to them either way.
        if (rxPreferences.isDebugLogEnabled()) {
            viewBinding.tvPlayHint.visible()
            viewBinding.tvConnect.visible()
        } else {
            viewBinding.tvPlayHint.gone()
            viewBinding.tvConnect.gone()
        }
    }

    /**
     * Wires every click and touch handler; portrait and landscape buttons for record and audio
     * share the same state fields, so they always toggle one session.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun bindViewModel() {
        viewBinding.toolbar.setOnLeftClickListener {
            cameraNavigation.navigateUp()
        }
        viewBinding.controlLayout.historyButton.setOnClickListener(CameraStreamLaunchClickListener(this))
        viewBinding.quickAccessLayout.btShare.setOnClickListener { cameraNavigation.openShareCamera(deviceSerial) }
        viewBinding.quickAccessLayout.btnDefence.setOnClickListener { lifecycleScope.launch { alarmControlCoroutine() } }
        viewBinding.quickAccessLayout.btnMultiScreen.setOnClickListener(CameraStreamTapListener(this))
        viewBinding.quickAccessLayout.btnExpand.setOnClickListener(PanelToggleListener(this))
        viewBinding.quickAccessLayout.btnLibrary.setOnClickListener { cameraNavigation.openGallery() }
        // Passes the camera identity to settings under the same keys initView reads, so both
        // screens agree on the argument names.
        viewBinding.toolbar.setOnRightClickListener {
            val bundle = Bundle()
            bundle.putString("PARAM_DEVICE_SERIAL", deviceSerial)
            bundle.putString("id", cameraId)
            bundle.putString("name", cameraName)
            bundle.putString("PARAM_MODEL_CAMERA", cameraModel)
            cameraNavigation.openCameraSetting(bundle)
        }
        // Back in landscape first returns to portrait through toggleOrientation instead of
        // leaving; in portrait it navigates up. Registered with the fragment as lifecycle owner,
        // so the dispatcher drops the callback when the fragment is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val isLandscape =
                    activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
                if (isLandscape) {
                    toggleOrientation()
                } else
                    cameraNavigation.navigateUp()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, callback)

        // Flips the portrait PTZ pad between shown and gone.
        viewBinding.controlInsideLayout.panButton.setOnClickListener {
            val ptzRoot = viewBinding.timelineLayout.root
            ptzRoot.visibility = if (ptzRoot.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        viewBinding.toolbarFullscreenLayout.ivIcon.setOnClickListener { toggleOrientation() }

        // Every touch on the video goes to the zoom handler first; ACTION_DOWN also slides the
        // landscape side panel back in, shows both control layers and closes the quality popup.
        // Returning true keeps the rest of the gesture coming to this view.
        viewBinding.viewBgDateChooser.setOnTouchListener { view, event ->
            viewBinding.textureView.zoomTouchListener.onTouch(view, event)
            if (event.action == MotionEvent.ACTION_DOWN) {
                slideRightSide(false)
                viewBinding.controlRightSideLayout.rlContainer.visibility = View.VISIBLE
                viewBinding.controlInsideLayout.root.visibility = View.VISIBLE
                dismissPopup()
            }
            true
        }
        viewBinding.avatarImage.setOnClickListener { retryStreaming() }
        viewBinding.controlInsideLayout.zoomButton.setOnClickListener { toggleOrientation() }
        viewBinding.controlLayout.snapshotButton.setOnClickListener(captureClickListener)
        viewBinding.controlRightSideLayout.btnCaptureImage.setOnClickListener(captureClickListener)
        viewBinding.controlRightSideLayout.btnCaptureImagePan.setOnClickListener(captureClickListener)

        viewBinding.controlLayout.recordButton.setOnClickListener {
            // Stopping from any record button asks before keeping the file (save = true), unlike
            // onPause, which stops with false and keeps it without asking.
            if (isRecording) stopRecordVideo(true) else startRecordVideo()
        }
        viewBinding.controlRightSideLayout.btnRecordVideo.setOnClickListener {
            if (isRecording) stopRecordVideo(true) else startRecordVideo()
        }
        viewBinding.controlRightSideLayout.btnRecordVideoPan.setOnClickListener {
            if (isRecording) stopRecordVideo(true) else startRecordVideo()
        }
        // Once the microphone is allowed, stops push-to-talk if it is running, otherwise asks for
        // an RTP audio endpoint; talking starts only once that endpoint arrives.
        viewBinding.controlLayout.audioPttButton.setOnClickListener(RecordAudioClickListener(this))
        viewBinding.controlInsideLayout.talkButton.setOnClickListener(AudioPermissionClickListener(this))
        // Reads isMuted before flipping it: when muted the volume returns to 100, otherwise it
        // drops to 0, and the isMuted observer then swaps the icon.
        viewBinding.controlInsideLayout.volumeButton.setOnClickListener {
            val muted = streamViewModel.isMuted.value == true
            player?.setVolume(if (muted) 100 else 0)
            streamViewModel.setMuted(!muted)
        }
        viewBinding.timelineLayout.btnAuto.text = ""
        viewBinding.controlRightSideLayout.panTiltControl.btnAuto.text = ""
        // Any open popup is dismissed first so only one is tracked; picking an option calls
        // settingQualityImage.
        viewBinding.controlInsideLayout.actionButton.setOnClickListener(QualityMenuListener(this))
        // position where the current swipe on the PTZ pad started
        var downX = 0f
        var downY = 0f
        // downX and downY are locals captured by both pad listeners, so the portrait and landscape
        // pads share one start point; a move at exactly the down position is not counted. Example:
        // down at (100, 60), moves to (100, 60) then (104, 61) give moveCount 0 then 1, and
        // handlePtz still returns because 1 is below the threshold.
        viewBinding.timelineLayout.btnAuto.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    touchStartX = event.x
                    touchStartY = event.y
                    moveCount = 0
                }
                MotionEvent.ACTION_MOVE -> {
                    if (event.x != downX || event.y != downY) {
                        moveCount++
                        handlePtz(event.x, event.y)
                    }
                }
                // A release or a cancelled gesture resets the counter and stops movement; the next
                // ACTION_DOWN resets moveCount in any case.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    moveCount = 0
                    isPtzMoving = false
                }
            }
            true
        }
        // Same handling as the portrait pad, writing the same fields.
        viewBinding.controlRightSideLayout.panTiltControl.btnAuto.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    touchStartX = event.x
                    touchStartY = event.y
                    moveCount = 0
                }
                MotionEvent.ACTION_MOVE -> {
                    if (event.x != downX || event.y != downY) {
                        moveCount++
                        handlePtz(event.x, event.y)
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    moveCount = 0
                    isPtzMoving = false
                }
            }
            true
        }
        // Only sends the request; the private-mode screen state is switched by setPrivateModeUi.
        viewBinding.titleText.setOnClickListener(NetworkCheckClickListener(this))
    }

    /**
     * Resets the PTZ pad look and subscribes to view-model state with viewLifecycleOwner, so the
     * observers end with the view and are added again for a new one.
     */
    override fun observerData() {
        val ptz = viewBinding.timelineLayout
        ptz.btnAuto.setTextColor(resources.getColor(R.color.charcoal_grey))
        ptz.btnPanDown.setImageResource(R.drawable.ic_back_bt_camera)
        ptz.btnPanUp.setImageResource(R.drawable.ic_back_bt_camera)
        ptz.btnPanLeft.setImageResource(R.drawable.ic_back_bt_camera)
        ptz.btnPanRight.setImageResource(R.drawable.ic_back_bt_camera)
        AppLog.logWithTag("Alex", streamViewModel.isMuted.value.toString())
        // The icon follows isMuted; the volume button's click handler changes the player volume,
        // and this observer only changes the image.
        streamViewModel.isMuted.observe(viewLifecycleOwner, Observer { muted: Boolean ->
            if (!muted) {
                viewBinding.controlInsideLayout.volumeButton.setImageResource(R.drawable.ic_volume_on)
            } else {
                viewBinding.controlInsideLayout.volumeButton.setImageResource(R.drawable.ic_volume_off)
            }
        })
        // keeps sending the PTZ command while a direction is held
        streamViewModel.ptzResult.observe(viewLifecycleOwner, Observer { _: Boolean ->
            viewLifecycleOwner.lifecycleScope.launch {
                delay(300L - (System.currentTimeMillis() - PtzThrottle.lastRequestTime))
                requestPtzControl()
            }
        })
        // LOADING shows the spinner; SUCCESS hides it and leaves the screen, so any operation
        // reported through loadingState ends the live view when it succeeds; ERROR hides it and
        // toasts the message when there is one.
        streamViewModel.resultLiveData.observe(viewLifecycleOwner, Observer { resource: Resource<*> ->
            when (resource.status) {
                Status.LOADING -> initLoading(true)
                Status.SUCCESS -> {
                    initLoading(false)
                    cameraNavigation.navigateUp()
                }
                Status.ERROR -> {
                    initLoading(false)
                    val message = resource.message
                    if (message != null) {
                        requireActivity().showToast(message)
                    }
                    Timber.tag("ERROR").e(resource.message.toString())
                }
            }
        })
        // Observed with an empty body, so events on singleEvent are received and ignored here.
        streamViewModel.actionEvent.observe(viewLifecycleOwner, Observer { })
    }

    /**
     * Tears down in order: the view-model stream, the player, the recording (kept without asking),
     * then push-to-talk; onResume requests a new stream, so every pause costs a full negotiation.
     */
    override fun onPause() {
        streamViewModel.stopStream()
        AppLog.logWithTag(logTag, "onPause")
        player?.stop()
        stopRecordVideo(false)
        stopAudioPtt()
        super.onPause()
    }

    /**
     * Hides spinner, percentage and retry icon together; used at the first video output and when
     * private mode turns on.
     */
    fun hideLoadingAnimation() {
        AppLog.logWithTag(logTag, "hideLoadingAnimation")
        viewBinding.progressBar.invisible()
        viewBinding.tvMessage.invisible()
        viewBinding.avatarImage.invisible()
    }

    /**
     * Shows the loading views before requestStream; Buffering events from the player then fill
     * tvLoading with the percentage.
     */
    override fun onResume() {
        super.onResume()
        viewBinding.progressBar.visible()
        viewBinding.tvMessage.visible()
        requestStream()
    }

    /**
     * Handles libVLC player events: Buffering updates the percentage, Vout ends the loading state,
     * Stopped reconnects or shows the retry button, and other types are only logged.
     */
    @SuppressLint("SetTextI18n")
    fun onPlayerEvent(event: MediaPlayer.Event?) {
        // The stop that onPause asks for is reported after the screen has left: no view to update.
        if (view == null) return
        val type: Int? = event?.type
        if (type == MediaPlayer.Event.Buffering) {
            val buffering = event!!.buffering
            AppLog.logWithTag(logTag, "buferring $buffering %")
            viewBinding.tvConnect.text = "buferring $buffering %"
            // The percentage is truncated: buffering 42.7 shows "42%".
            viewBinding.tvMessage.text = buffering.toInt().toString() + "%"
        } else if (type == MediaPlayer.Event.Playing) {
            AppLog.logWithTag(logTag, "MediaPlayer.Event.Playing")
        } else if (type == MediaPlayer.Event.Opening || type == MediaPlayer.Event.Paused
            || type == MediaPlayer.Event.MediaChanged
        ) {
            AppLog.logWithTag(logTag, "onEvent " + String.format("0x%04X", event!!.type))
        } else if (type == MediaPlayer.Event.Vout) {
            // Vout means the player has created a video output, so the loading views are hidden,
            // isVideoOutReady is set and the stored mute state is applied to this playback.
            AppLog.logWithTag(logTag, "onEvent " + String.format("0x%04X", event!!.type))
            AppLog.logWithTag(logTag, "onEvent Vout")
            hideLoadingAnimation()
            isVideoOutReady = true
            if (streamViewModel.isMuted.value == true) {
                player?.setVolume(0)
            } else {
                player?.setVolume(100)
            }
            // Storage permissions are requested here, before any snapshot or recording is asked
            // for; once granted, ScreenshotCapturePermissionConsumer keeps a frame as the camera list's
            // picture. ACCESS_MEDIA_LOCATION is added from Android Q (API 29).
            val permissionRequest: Observable<Boolean>
            val permissionResult: Consumer<in Boolean>
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permissionRequest = rxPermissions.request(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.ACCESS_MEDIA_LOCATION"
                )
                permissionResult = ScreenshotCapturePermissionConsumer(this)
            } else {
                permissionRequest = rxPermissions.request(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
                permissionResult = ScreenshotCapturePermissionConsumer(this)
            }
            permissionRequest.subscribe(permissionResult)
        } else if (type == MediaPlayer.Event.Stopped) {
            // A stopped player reconnects through retryStreaming while a network is connected;
            // with no active connection it shows the retry button instead.
            AppLog.logWithTag(logTag, "onEvent STOP " + String.format("0x%04X", event!!.type))
            // A stop reported while paused is left to onResume, which negotiates again.
            if (!isResumed) return
            val applicationContext: Context? = requireContext().applicationContext
            val connectivityManager =
                applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                retryStreaming()
                return
            }
            showRetry()
        } else if (type == MediaPlayer.Event.EncounteredError) {
            // Player errors are only logged; no retry starts from this branch.
            AppLog.logWithTag(logTag, "Recording onEvent: error...")
        }
    }

    /**
     * Resizes the video on configuration change: landscape fills the parent, portrait returns to
     * screen width by getVideoHeight, and the player is told the new size each time. New
     * LayoutParams objects replace the old ones, so any constraints held by the previous
     * cameraLayout params are dropped.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AppLog.logWithTag(logTag, "new landscape")
            val width = getScreenWidth()
            val height = getScreenHeight()
            AppLog.logWithTag(logTag, "metric width $width - height $height")

            val cameraLayout: FrameLayout = viewBinding.frameLayout
            val cameraView: TextureView = viewBinding.textureView
            cameraLayout.layoutParams =
                ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
            cameraView.layoutParams =
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)

            player?.updateVideoSize(width, height)

            // The logged sizes are those of the last layout pass, because the new params take
            // effect only when the next layout runs.
            AppLog.logWithTag(logTag, "texture view width ${cameraView.width} height ${cameraView.height}")
            AppLog.logWithTag(logTag, "frame layout width ${cameraLayout.width} height ${cameraLayout.height}")
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            AppLog.logWithTag(logTag, "new portrait")
            val width = getScreenWidth()
            val height = getVideoHeight()

            val cameraLayout: FrameLayout = viewBinding.frameLayout
            val cameraView: TextureView = viewBinding.textureView

            AppLog.logWithTag(logTag, "minimal width ${getScreenWidth()} - height ${getVideoHeight()}")

            cameraLayout.layoutParams = ConstraintLayout.LayoutParams(width, height)
            cameraView.layoutParams = FrameLayout.LayoutParams(width, height)
            player?.updateVideoSize(width, height)
            AppLog.logWithTag(logTag, "texture view width ${cameraView.width} height ${cameraView.height}")
            AppLog.logWithTag(logTag, "frame layout width ${cameraLayout.width} height ${cameraLayout.height}")
        }
    }

    /**
     * Starts push-to-talk in two steps: the view model must return the RTP audio endpoint within
     * 20 s, then startAudioPtt opens the microphone. Without an active network it shows a short
     * toast and stops; any exception, the timeout included, is only logged, so the buttons stay in
     * the not-talking state.
     */
    fun requestRtpAudio() {
        AppLog.logWithTag(logTag, "requestRTPAudio invoke")
        val applicationContext: Context? = requireContext().applicationContext
        val connectivityManager =
            applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
            requireContext().showToast("Thao tác không thành công")
            return
        }
        // launchWhenResumed suspends the block while the fragment is not resumed, and
        // lifecycleScope cancels it when the fragment is destroyed.
        lifecycleScope.launchWhenResumed {
            try {
                AppLog.logWithTag(logTag, "requestRTPAudio Start......")
                val audioInfo = withTimeout(20000L) {
                    StopStreamCoroutine(this@CameraStreamFragment)(this) as RtpAudioInfo?
                }
                rtpAudioInfo = audioInfo
                startAudioPtt(this@CameraStreamFragment)
                AppLog.logWithTag(logTag, "requestRTPAudio end\n $audioInfo")
            } catch (e: Exception) {
                AppLog.logWithTag(logTag, "Exception ${e.message}")
            }
        }
    }

    /**
     * Negotiates the live stream: push-to-talk is stopped first, then after 100 ms it asks for
     * stream options within 10 s, ends quietly if they are refused, requests the RTSP session
     * within 1 s and hands the SDP to handleSdpResponse, which plays it and then reads the
     * camera's state (PrivateModeCheckCoroutine), whose failure is only logged.
     */
    fun requestStream() {
        AppLog.logWithTag(logTag, "RequestStream invoke")
        stopAudioPtt()
        viewBinding.tvPlayHint.text = "RequestStream invoke"
        lifecycleScope.launchWhenResumed {
            try {
                delay(100L)
                AppLog.logWithTag(logTag, "Request Option start")
                viewBinding.tvPlayHint.text = "Request Option start"
                val optionOk = withTimeout(10000L) {
                    ResetStreamCoroutine(this@CameraStreamFragment)(this) as Boolean
                }
                AppLog.logWithTag(logTag, "Response Option: $optionOk")
                viewBinding.tvPlayHint.text = "Response Option: $optionOk"
                // A false answer ends the attempt with no UI change, so the loading views shown by
                // onResume stay up and no retry button appears.
                if (!optionOk) return@launchWhenResumed

                AppLog.logWithTag(logTag, "Request requestStream start")
                viewBinding.tvPlayHint.text = "Request requestStream start"
                // The RTSP request gets only 1 s; its TimeoutCancellationException takes the
                // single immediate retry path below.
                val response: StreamResponse = withTimeout(1000L) {
                    ReleaseStreamCoroutine(this@CameraStreamFragment)(this) as StreamResponse
                }
                AppLog.logWithTag(logTag, "Response requestStream end\n $response")
                // initLoading(false) runs even when no address was found in the SDP and nothing
                // plays.
                handleSdpResponse(this@CameraStreamFragment, response)
                initLoading(false)
            } catch (e: Exception) {
                AppLog.logWithTag(logTag, "Error e ${e.message}")
                viewBinding.tvConnect.text = "Error e ${e.message}"

                if (e is ApiException) {
                    if (e.errorCode == 405005) {
                        closeConnection(this@CameraStreamFragment)
                        retryStreaming()
                        return@launchWhenResumed
                    }
                } else if (e is TimeoutCancellationException && canRetryOnTimeout) {
                    canRetryOnTimeout = false
                    closeConnection(this@CameraStreamFragment)
                    retryStreaming()
                    return@launchWhenResumed
                }
                // A stopStream failure is only logged so closeConnection and the message handling
                // still run.
                try {
                    streamViewModel.stopStream()
                } catch (stopError: Exception) {
                    AppLog.logWithTag(logTag, "stopStream e ${stopError.message}")
                }
                closeConnection(this@CameraStreamFragment)

                // With a null message nothing more happens: no dialog and no retry button.
                val message = e.message
                if (message != null) {
                    // Example: the first such error retries and clears canRetryOnTimeout; the next
                    // one shows the search_video_error dialog and the retry button.
                    if (message.contains("Timed out waiting for")) {
                        if (canRetryOnTimeout) {
                            AppLog.logWithTag(logTag, "Timed out waiting for: Retry")
                            closeConnection(this@CameraStreamFragment)
                            retryStreaming()
                            canRetryOnTimeout = false
                        } else {
                            val dialog = AlertErrorDialog.getOrCreate(requireContext(), -1)
                            dialog.showDialog()
                            dialog.setTitleRes(R.string.search_video_error)
                            dialog.showConfirmButton()
                            dialog.setOnPositivePressed(DismissDialogAction)
                            showRetry()
                        }
                    } else if (e.message == "UndispatchedCoroutine was cancelled") {
                        AppLog.logWithTag(logTag, "UndispatchedCoroutine error: ${e.message}")
                    } else {
                        val dialog = AlertErrorDialog.getOrCreate(requireContext(), -1)
                        dialog.showDialog()
                        dialog.setTitleText(e.message ?: "")
                        dialog.showConfirmButton()
                        dialog.setOnPositivePressed(DismissDialogAction2)
                        showRetry()
                    }
                }
            }
        }
    }

    /**
     * Restarts negotiation only while a network is connected: it swaps the retry icon for the
     * spinner, hides the status text and calls requestStream. Offline it shows the no_connection
     * dialog and the retry button, so pressing retry without a network only shows the dialog
     * again.
     */
    fun retryStreaming() {
        val applicationContext: Context? = requireContext().applicationContext
        val connectivityManager =
            applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
            viewBinding.avatarImage.invisible()
            viewBinding.progressBar.visible()
            viewBinding.tvMessage.visible()
            // The failure text is set before hiding, so a later showRetry displays it.
            viewBinding.tvDateChooser.text = getString(R.string.string_play_stream_fail)
            viewBinding.tvDateChooser.gone()
            AppLog.logWithTag(logTag, "retry edge streaming")
            requestStream()
        } else {
            val dialog = AlertErrorDialog.getOrCreate(requireContext(), -1)
            dialog.showDialog()
            dialog.setTitleText(getString(R.string.no_connection))
            dialog.setConfirmText(R.string.text_close)
            dialog.showConfirmButton()
            dialog.setOnPositivePressed(DismissDialogAction3)
            showRetry()
        }
    }

    /**
     * Slides the landscape right-side panel: show moves it left by right_side_control_width, hide
     * returns it to 0, over 200 ms; every touch on the video calls it with false.
     */
    fun slideRightSide(show: Boolean) {
        val animator: ViewPropertyAnimator = if (show) {
            val offset = -resources.getDimension(R.dimen.right_side_control_width)
            viewBinding.controlRightSideLayout.llControlRightSide.animate().translationX(offset)
        } else {
            viewBinding.controlRightSideLayout.llControlRightSide.animate().translationX(0f)
        }
        animator.setDuration(200L).start()
    }

    /**
     * Switches all three record buttons between their stop and start looks so portrait and
     * landscape agree with isRecording.
     */
    fun setRecordingUi(recording: Boolean) {
        viewBinding.apply {
            if (recording) {
                controlLayout.recordButton.setBackgroundResource(R.drawable.bg_stop_record)
                controlLayout.recordButton.setImageResource(R.drawable.ic_stop_record)

                controlRightSideLayout.btnRecordVideo.setBackgroundResource(R.drawable.bg_camera_control_inside_3)
                controlRightSideLayout.btnRecordVideo.setImageResource(R.drawable.ic_stop_record)

                controlRightSideLayout.btnRecordVideoPan.setBackgroundResource(R.drawable.bg_camera_control_inside_3)
                controlRightSideLayout.btnRecordVideoPan.setImageResource(R.drawable.ic_stop_record)
            } else {
                controlLayout.recordButton.setBackgroundResource(R.drawable.btn_control_camera_bg)
                controlLayout.recordButton.setImageResource(R.drawable.ic_camera_record_selector)

                controlRightSideLayout.btnRecordVideo.setBackgroundResource(R.drawable.bg_camera_control_inside)
                controlRightSideLayout.btnRecordVideo.setImageResource(R.drawable.ic_record_video_inside)

                controlRightSideLayout.btnRecordVideoPan.setBackgroundResource(R.drawable.bg_camera_control_inside)
                controlRightSideLayout.btnRecordVideoPan.setImageResource(R.drawable.ic_record_video_inside)
            }
        }
    }

    /**
     * Applies a chosen resolution on the camera: on a true answer within 5 s it copies the option
     * size into streamQuality and relabels the button through getResolutionLabel. The spinner
     * stays 3 s after any answer, true or false, while a timeout or error hides it at once.
     * Offline, only the no_connection dialog appears.
     */
    fun settingQualityImage(option: QualityOption) {
        // isOnline is a Context extension; a null context takes the offline branch.
        if (context?.isNetworkConnected() == true) {
            lifecycleScope.launchWhenResumed {
                try {
                    viewBinding.progressBar.visible()
                    AppLog.logWithTag(logTag, "settingQualityImage start: $option")
                    val result = withTimeout(5000L) {
                        SwitchStreamCoroutine(this@CameraStreamFragment, option)(this) as Boolean
                    }
                    AppLog.logWithTag(logTag, "settingQualityImage response: $result")
                    if (result) {
                        val quality = streamQuality
                        if (quality != null) {
                            quality.width = option.width
                            quality.height = option.height
                            viewBinding.controlInsideLayout.actionButton.text =
                                getResolutionLabel(this@CameraStreamFragment, quality.width, quality.height)
                        }
                    }
                    delay(3000L)
                    viewBinding.progressBar.gone()
                } catch (e: Exception) {
                    AppLog.logWithTag(logTag, "settingQualityImage e ${e.message}")
                    viewBinding.progressBar.gone()
                }
            }
        } else {
            val dialog = AlertErrorDialog.getOrCreate(requireContext(), -1)
            dialog.showDialog()
            dialog.setTitleText(getString(R.string.no_connection))
            dialog.setConfirmText(R.string.text_close)
            dialog.showConfirmButton()
            dialog.setOnPositivePressed(DismissDialogAction4)
        }
    }

    /**
     * Mirrors the push-to-talk state on the portrait audio button and the landscape mic button.
     */
    fun setPttUi(talking: Boolean) {
        if (talking) {
            viewBinding.controlLayout.audioPttButton.setBackgroundResource(R.drawable.bg_stop_record)
            viewBinding.controlLayout.audioPttButton.setImageResource(R.drawable.ic_ptt_audio_off)

            viewBinding.controlInsideLayout.talkButton.setBackgroundResource(R.drawable.bg_camera_control_inside_3)
            viewBinding.controlInsideLayout.talkButton.setImageResource(R.drawable.ic_mic_on_full)
        } else {
            viewBinding.controlLayout.audioPttButton.setBackgroundResource(R.drawable.btn_control_camera_bg)
            viewBinding.controlLayout.audioPttButton.setImageResource(R.drawable.ic_ptt_audio)

            viewBinding.controlInsideLayout.talkButton.setBackgroundResource(R.drawable.bg_camera_control_inside_2)
            viewBinding.controlInsideLayout.talkButton.setImageResource(R.drawable.ic_mic_off_full)
        }
    }

    /**
     * State after a failed attempt: retry icon and status text visible, spinner and percentage
     * hidden, and the percentage reset to 0% for the next attempt.
     */
    fun showRetry() {
        viewBinding.avatarImage.visible()
        viewBinding.tvDateChooser.visible()
        viewBinding.progressBar.gone()
        viewBinding.tvMessage.gone()
        viewBinding.tvMessage.text = "0%"
    }

    /**
     * Records the live RTSP address into a file with FFmpeg running asynchronously, separate from
     * the VLC playback. Needs an active network and an rtspUrl; otherwise it returns, with a toast
     * only in the network case.
     */
    fun startRecordVideo() {
        val applicationContext: Context? = requireContext().applicationContext
        val connectivityManager =
            applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
            requireContext().showToast("Thao tác không thành công")
            return
        }
        val inputUrl = rtspUrl ?: return

        requireContext().showToast(resources.getString(R.string.toast_record_video))
        isRecording = true

        // Base set to the current elapsed time so the on-screen timer starts from zero for each
        // recording.
        viewBinding.recordTimer.base = SystemClock.elapsedRealtime()
        viewBinding.recordTimer.start()
        viewBinding.recordTimer.visibility = View.VISIBLE

        setRecordingUi(true)
        // saveVideoFile builds the target path from cameraName; -y lets FFmpeg overwrite an
        // existing file at that path.
        val path = MediaFileUtils.createRecordPath(requireContext(), cameraName)
        recordExecutionId = FFmpeg.executeAsync(arrayOf("-i", inputUrl, "-y", path.toString()), RecordingResultCallback(this, path))
    }

    /**
     * Ends push-to-talk: stops the recorder if it is initialised, releases the audio effects, the
     * recorder and the playback track, then clears the flags and UI, closes AudioSession.client
     * and restores playback volume.
     * Errors from the recorder or effects are logged and the flags and UI are still reset.
     */
    fun stopAudioPtt() {
        try {
            if (ControllerAudio.recorder.state == AudioRecord.STATE_INITIALIZED) {
                ControllerAudio.recorder.stop()
            }
            ControllerAudio.noiseSuppressor?.release()
            ControllerAudio.gainControl?.release()
            ControllerAudio.echoCanceler?.release()
            ControllerAudio.recorder.release()
            if (ControllerAudio.track.state == AudioTrack.STATE_INITIALIZED) {
                ControllerAudio.track.stop()
            }
            ControllerAudio.track.release()
        } catch (e: Exception) {
            Log.e("ControllerAudio", "[stopRecord] error: $e")
        }
        isPttStarted = false
        isAudioOn = false
        setPttUi(false)
        AudioSession.client?.close()
        AppLog.logWithTag(logTag, "stopAudioPTT")
        // Volume 0 means muted and is kept; any other value, such as the 10 set while talking,
        // goes back to 100.
        if (player?.getVolume() != 0) {
            player?.setVolume(100)
        }
    }

    /**
     * Ends a recording begun by startRecordVideo: hides timer and dots, restores the button looks,
     * stops any libVLC recording, cancels the FFmpeg session and stores save for its callback.
     * When not recording it does nothing, so onPause can call it every time.
     */
    fun stopRecordVideo(save: Boolean) {
        if (!isRecording) return

        isRecording = false

        viewBinding.apply {
            recordTimer.visibility = View.GONE
            setRecordingUi(false)
            controlLayout.progressBar.visibility = View.GONE
            controlRightSideLayout.loadingRecording.visibility = View.GONE
            controlRightSideLayout.loadingRecording2.visibility = View.GONE
        }
        isRecordDotShown = false

        if (!isRecording) {
            viewBinding.controlLayout.recordButton.setBackgroundResource(R.drawable.btn_control_camera_bg)
            viewBinding.controlLayout.recordButton.setImageResource(R.drawable.ic_camera_record_selector)
        }
        val currentPlayer = player
        if (currentPlayer != null) {
            try {
                // Calls record(null) on the libVLC media player; an exception is logged and the
                // FFmpeg session is still cancelled below.
                currentPlayer.mediaPlayer?.record(null)
            } catch (e: Exception) {
                AppLog.logWithTag("stopRecordVideo", e.message ?: "")
            }
        }
        isRecordingState = true
        FFmpeg.cancel(recordExecutionId)
        // Set after the cancel request; the FFmpeg callback reads it whenever it runs.
        saveRecordedVideo = save

        val currentContext = context
        if (currentContext != null) {
            currentContext.showToast(getString(R.string.string_recording_loading))
        }
    }

    /**
     * Dismisses only while the activity is not finishing and ignores dismiss errors; the reference
     * is cleared either way so the same window is not dismissed again.
     */
    fun dismissPopup() {
        val window = popupWindow
        if (window != null) {
            if (!requireActivity().isFinishing) {
                try {
                    popupWindow?.dismiss()
                } catch (e: Exception) {
                }
            }
            popupWindow = null
        }
    }

    /**
     * Sends one PTZ command in ptzDirection, throttled through PtzThrottle.lastRequestTime. Each
     * result is written to ptzResult, whose observer calls back here, so commands repeat for as
     * long as isPtzMoving stays true.
     */
    fun requestPtzControl() {
        if (!isPtzMoving) return
        // The timestamp is updated only when a call goes through. Example: a call at 1200 ms after
        // one at 1000 is dropped, and a call at 1350 has diff 350 and goes through. The ptzResult
        // observer waits out the rest of the 300 ms before calling here, so the repeat continues.
        val currentTime = System.currentTimeMillis()
        val diff = currentTime - PtzThrottle.lastRequestTime
        // ignore commands sent less than 300 ms apart
        if (diff < 300L) return
        PtzThrottle.lastRequestTime = currentTime

        val applicationContext: Context? = requireContext().applicationContext
        val connectivityManager =
            applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo == null || !networkInfo.isConnected) {
            requireContext().showToast("Thao tác không thành công")
        } else {
            // Runs on the main thread through lifecycleScope; controlPtz must answer within 5 s,
            // and a timeout or error is only logged, which leaves ptzResult unset and ends the
            // repeat.
            lifecycleScope.launchWhenResumed {
                try {
                    AppLog.logWithTag(logTag, "controlPTZRequest start: $deviceSerial")
                    val result: Boolean = withTimeout(5000L) {
                        StartStreamCoroutine(this@CameraStreamFragment)(this) as Boolean
                    }
                    streamViewModel.ptzResult.value = result
                    AppLog.logWithTag(logTag, "controlPTZRequest response: $result")
                } catch (e: Exception) {
                    AppLog.logWithTag(logTag, "controlPTZRequest e ${e.message}")
                }
            }
        }
    }

    /**
     * Has no Job element, so the scope itself carries no cancellation tied to the fragment's
     * lifecycle.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Turns a swipe on the PTZ pad into a direction, comparing the current point with the
     * ACTION_DOWN point; the bands scale with touchStartY. Checks run right, left, up, down, and
     * the first match sends a command. Example with start (100, 60): (150, 70) is right since x >
     * 110 and 30 < y < 80; (100, 20) is up since y ≤ 30 and 70 ≤ x ≤ 130; (100, 90) is down; (100,
     * 40) matches nothing.
     */
    fun handlePtz(x: Float, y: Float) {
        AppLog.logWithTag("Test", "handlePTZ")
        AppLog.logWithTag("Alex handlePTZ", "x:$x-- y: $y")
        // moveCount is incremented before this call, so the fifth changed move is the first one
        // acted on.
        if (moveCount < ptzMoveThreshold) return

        val startX = touchStartX
        val offset = 10f
        if (x > startX + offset) {
            val startY = touchStartY
            if (y > startY / 2 && y < startY / 3 + startY) {
                AppLog.logWithTag("Alex handlePTZ", "RIGHT")
                isPtzMoving = true
                ptzDirection = PtzDirection.RIGHT
                requestPtzControl()
                return
            }
        }

        if (x < startX - offset) {
            val startY = touchStartY
            if (y > startY / 2 && y < startY / 3 + startY) {
                AppLog.logWithTag("Alex handlePTZ", "LEFT")
                isPtzMoving = true
                ptzDirection = PtzDirection.LEFT
                requestPtzControl()
                return
            }
        }

        // Up needs a positive y; with start y 60 the up band is 0 < y ≤ 30 inside the same
        // horizontal span as down.
        if (y > 0f) {
            val startY = touchStartY
            if (y <= startY / 2 && x >= startX - startY / 2 && x <= startY / 2 + startX) {
                AppLog.logWithTag("Alex handlePTZ", "TOP")
                isPtzMoving = true
                ptzDirection = PtzDirection.UP
                requestPtzControl()
                return
            }
        }

        val startY = touchStartY
        // Down covers everything at or below the start row within the horizontal span; it is
        // tested last, so points that also lie in the right or left band go there first.
        if (!(y >= startY)) return
        if (!(x >= startX - startY / 2) || !(x <= startY / 2 + startX)) return
        AppLog.logWithTag("Alex handlePTZ", "BOTTM")
        isPtzMoving = true
        ptzDirection = PtzDirection.DOWN
        requestPtzControl()
    }

    /**
     * Captures a snapshot of the current video frame once storage permission is granted.
     * PermissionRequester emits true only when all requested permissions are granted; on denial nothing
     * happens and no message is shown.
     */
    @SuppressLint("CheckResult")
    fun requestStoragePermission() {
        val permissionRequest: Observable<Boolean>
        val permissionResult: Consumer<Boolean>
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionRequest = rxPermissions.request(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.ACCESS_MEDIA_LOCATION"
            )
            permissionResult = Consumer { granted ->
                if (granted) {
                    // The TextureView bitmap is read when the grant arrives, so after a permission
                    // dialog the captured frame is the one on screen when the dialog closes.
                    ScreenshotSaver(this).onGranted()
                }
            }
        } else {
            permissionRequest = rxPermissions.request(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
            permissionResult = Consumer { granted ->
                if (granted) {
                    ScreenshotSaver(this).onGranted()
                }
            }
        }
        permissionRequest.subscribe(permissionResult)
    }

    /**
     * Switches between portrait and full-screen landscape by setting requestedOrientation and
     * showing the matching header and control layers; landscape is requested as reverse landscape.
     * touchStartX is reset on both paths, and handlePtz only uses it after a new ACTION_DOWN sets
     * it again.
     */
    fun toggleOrientation() {
        val orientation = activity?.resources?.configuration?.orientation ?: return
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            clearFullscreenFlags()
            viewBinding.controlsRight.visibility = View.VISIBLE
            viewBinding.toolbarFullscreenLayout.root.visibility = View.GONE
            viewBinding.controlRightSideLayout.root.visibility = View.GONE
            viewBinding.controlInsideLayout.panButton.visibility = View.GONE
            viewBinding.controlInsideLayout.talkButton.visibility = View.GONE
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

            touchStartX = 0f

            viewBinding.quickAccessLayout.root.visible()
        } else {
            addFullscreenFlags()
            viewBinding.controlsRight.visibility = View.GONE
            viewBinding.controlRightSideLayout.root.visibility = View.VISIBLE
            viewBinding.toolbarFullscreenLayout.root.visibility = View.GONE
            if (cameraModel == "HC22") {
                viewBinding.controlInsideLayout.panButton.visibility = View.VISIBLE
            }

            touchStartX = 0f

            viewBinding.controlInsideLayout.talkButton.visibility = View.VISIBLE
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            viewBinding.quickAccessLayout.root.gone()
        }
    }

    // The function objects behind the screen: five coroutine bodies each read the view model and
    // device serial when they run, then hand a request lambda to CoroutineUtils.runOnIo with
    // Dispatchers.IO; four dialog actions only dismiss the AlertErrorDialog they receive;
    // G711Supplier makes audio codec objects.
    /**
     * Each call returns a new G711, with no caching, so callers that need one shared codec must
     * keep the returned instance.
     */
    private object G711Supplier : () -> G711 {
        override fun invoke(): G711 {
            return G711()
        }

    }
    /**
     * Model, serial and direction are read inside invoke, not in the constructor, so changes to
     * the fragment made before the coroutine runs are seen.
     */
    private class StartStreamCoroutine(private val fragment : CameraStreamFragment) : suspend (CoroutineScope) -> Any? {
        override suspend fun invoke(scope: CoroutineScope): Any? {
            val model = fragment.getViewModel()
            val serial = fragment.deviceSerial
            // If ptzDirection is null, the command is sent as UP. For example, a call made before
            // any direction is chosen moves the camera up.
            val direction = fragment.ptzDirection ?: PtzDirection.UP
            return CoroutineUtils.runOnIo(Dispatchers.IO) { PtzCommandLambda(direction, model, serial)() }
        }

    }

    private class StopStreamCoroutine(private val fragment : CameraStreamFragment) : suspend (CoroutineScope) -> Any? {
        override suspend fun invoke(scope: CoroutineScope): Any? {
            val model = fragment.getViewModel()
            // SendCameraRequestLambda takes the serial first and the model second.
            // UpdateCameraLambda below takes them in the opposite order, so check the argument
            // order when editing these calls.
            return CoroutineUtils.runOnIo(Dispatchers.IO) { SendCameraRequestLambda(fragment.deviceSerial, model)() }
        }

    }

    /**
     * DismissDialogAction through DismissDialogAction4 behave the same: each only dismisses the
     * dialog passed in.
     */
    private object DismissDialogAction : (AlertErrorDialog) -> Unit {
        override fun invoke(it: AlertErrorDialog) {
            it.dismiss()
        }
    }
    private object DismissDialogAction2 : (AlertErrorDialog) -> Unit {
        override fun invoke(it: AlertErrorDialog) {
            it.dismiss()
        }
    }
    private class ReleaseStreamCoroutine(private val fragment: CameraStreamFragment) : suspend (CoroutineScope) -> Any? {
        override suspend fun invoke(scope: CoroutineScope): Any? {
            val model = fragment.getViewModel()
            // The model comes before the serial here, the reverse of the fetch and send lambdas.
            return CoroutineUtils.runOnIo(Dispatchers.IO) { UpdateCameraLambda(model, fragment.deviceSerial)() }
        }
    }
    private class ResetStreamCoroutine(private val fragment: CameraStreamFragment) : suspend (CoroutineScope) -> Any? {
        override suspend fun invoke(scope: CoroutineScope): Any? {
           val model = fragment.getViewModel()
           // The serial comes first, then the model, the same order as SendCameraRequestLambda.
           return CoroutineUtils.runOnIo(Dispatchers.IO) { FetchCameraLambda(fragment.deviceSerial, model)() }
        }
    }
    private object DismissDialogAction3 : (AlertErrorDialog) -> Unit {
        override fun invoke(it: AlertErrorDialog) {
            it.dismiss()
        }
    }
    /**
     * The request is fixed when this object is built, while the model is looked up again each time
     * invoke runs.
     */
    private class SwitchStreamCoroutine(private val fragment: CameraStreamFragment, private val request : DeviceVideoSettingRequest) : suspend (CoroutineScope) -> Any? {
        override suspend fun invoke(scope: CoroutineScope): Any? {
            val model = fragment.getViewModel()
            return CoroutineUtils.runOnIo(Dispatchers.IO) { CameraStreamModelCoroutine(model, request).run() }
        }
    }
    private object DismissDialogAction4 : (AlertErrorDialog) -> Unit {
        override fun invoke(it: AlertErrorDialog) {
            it.dismiss()
        }
    }

    /**
     * Static helpers that take the fragment explicitly and work on its fields and binding.
     */
    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun closeConnection(fragment: CameraStreamFragment) {
            try {
                val model = fragment.streamViewModel
                model.viewModelScope.launch { model.streamManager.release() }
            } catch (e: Exception) {
                AppLog.logWithTag(fragment.logTag, "closeConnection e ${e.message}")
            }
        }

        @JvmStatic
        fun readAudioFrame(fragment: CameraStreamFragment): ShortArray? {
            var remaining = ControllerAudio.bufferSize
            val buffer = ShortArray(remaining)
            var offset = 0
            var encoded: ShortArray? = null
            while (remaining > 0) {
                val read = ControllerAudio.recorder.read(buffer, offset, remaining)
                if (read <= 0) break
                offset += read
                remaining -= read
            }
            // A failed read (the recorder stopped) ends the loop with samples missing, and then
            // there is no frame.
            val frame: ShortArray? = if (remaining > 0) null else buffer
            if (frame != null) {
                AppLog.logWithTag(fragment.logTag, "Frame audio size: " + frame.size)
                AppLog.logWithTag(fragment.logTag, "Frame audio data: " + frame.contentToString())
                AppLog.logWithTag(fragment.logTag, "frame" + frame.contentToString())
                // amplify each sample ten times (40960 / 4096) and clip it to the 16-bit range
                for (i in frame.indices) {
                    // Example: sample 1000 gives 1000 * 40960 = 40960000, shifted right by 12 that
                    // is 10000; 4000 would give 40000 and is clipped to 32767, and -4000 gives
                    // -40000 and is clipped to -32767.
                    var sample = frame[i] * 40960 shr 12
                    if (sample > 32767) {
                        sample = 32767
                    } else if (sample < -32767) {
                        sample = -32767
                    }
                    frame[i] = sample.toShort()
                }
                AppLog.logWithTag(fragment.logTag, "Frame audio upp size: " + frame.size)
                AppLog.logWithTag(fragment.logTag, "Frame audio upp data: " + frame.contentToString())
                AppLog.logWithTag(fragment.logTag, "frame" + frame.contentToString())
                AppLog.logWithTag(fragment.logTag, "===========================================")
                // Uses the fragment's lazy g711 instance; the encoded array is what the caller
                // receives.
                encoded = fragment.g711.encodeUShort(frame)
                AppLog.logWithTag(fragment.logTag, "Frame encodeUShort size: " + encoded.size)
                AppLog.logWithTag(fragment.logTag, "Frame encodeUShort data: $encoded")
                AppLog.logWithTag(fragment.logTag, "encodeU" + encoded.contentToString())
                AppLog.logWithTag(fragment.logTag, "===========================================")
            }
            return encoded
        }

        @JvmStatic
        fun handleSdpResponse(fragment: CameraStreamFragment, response: StreamResponse) {
            val sdp = response.sdp?.sdp
            var url: String?
            try {
                url = if (!sdp.isNullOrEmpty()) {
                    val controlLine = sdp.split('\n')
                        .firstOrNull { it.contains("a=control:") && it.contains("rtsp") }!!
                    controlLine.substring(controlLine.indexOf("rtsp"), controlLine.trimEnd().length)
                } else {
                    null
                }
                AppLog.logWithTag(fragment.logTag, "getRTSPUrlFromSDPFile $url")
            } catch (ex: Exception) {
                AppLog.logWithTag(fragment.logTag, "getRTSPUrlFromSDPFile ${ex.message}")
                url = null
            }
            // Stored even when null, so a failed parse also leaves recording unavailable until the
            // next successful negotiation.
            fragment.rtspUrl = url

            if (url.isNullOrEmpty()) {
                AppLog.logWithTag(fragment.logTag, "Empty URL")
            } else {
                AppLog.logWithTag(fragment.logTag, "playStream: Raw stream")
                AppLog.logWithTag(fragment.logTag, "play raw stream $url")
                fragment.viewBinding.tvPlayHint.text = "Play raw stream $url"
                fragment.player?.play(url)
                // The camera's state (private mode, siren), its video settings and then its Wi-Fi
                // strength are read only after playback starts.
                fragment.lifecycleScope.launchWhenResumed {
                    PrivateModeCheckCoroutine(fragment).run()
                }
            }
        }

        @JvmStatic
        fun showWifiSignal(fragment: CameraStreamFragment, signal: WifiSignal) {
            val binding = fragment.viewBinding
            binding.controlsBottom.visible()
            val percent = signal.count
            if (percent in 0..50) {
                binding.ivNextDay.setImageResource(R.drawable.ic_wifi_live_camera_1)
            } else if (percent in 50..80) {
                binding.ivNextDay.setImageResource(R.drawable.ic_wifi_live_camera_2)
            } else {
                binding.ivNextDay.setImageResource(R.drawable.ic_wifi_live_camera_3)
            }
            binding.tvPlayStatus.text = "Wifi: " + signal.count + '%'
        }

        @JvmStatic
        fun setPrivateModeIcon(fragment: CameraStreamFragment, privateMode: Boolean) {
            val binding = fragment.viewBinding
            if (privateMode)
                binding.ivPreviousDay.visible()
            else
                binding.ivPreviousDay.gone()
        }

        @JvmStatic
        fun startAudioPtt(fragment: CameraStreamFragment) {
            val audioInfo = fragment.rtpAudioInfo ?: return

            val minBufferSize = AudioRecord.getMinBufferSize(
                8000,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT
            )
            Log.e("ControllerAudio", "bufferSize default: $minBufferSize")
            // the recorder is created at most 6 times until it succeeds
            var attempt = 0
            while (attempt < 6) {
                try {
                    ControllerAudio.recorder = AudioRecord(
                        MediaRecorder.AudioSource.VOICE_COMMUNICATION,
                        8000,
                        AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT,
                        minBufferSize
                    )
                    // bufferSize is the frame length in samples used by readAudioFrame, not the
                    // recorder buffer: 320 samples are 40 ms at 8000 Hz.
                    ControllerAudio.bufferSize = 320
                    if (AcousticEchoCanceler.isAvailable()) {
                        val canceler = AcousticEchoCanceler.create(ControllerAudio.recorder.audioSessionId)
                        ControllerAudio.echoCanceler = canceler
                        if (canceler != null) {
                            canceler.setEnabled(true)
                            Log.e("ControllerAudio", "AcousticEchoCanceler: " + ControllerAudio.echoCanceler?.enabled)
                        }
                    }
                    if (AutomaticGainControl.isAvailable()) {
                        try {
                            val control = AutomaticGainControl.create(ControllerAudio.recorder.audioSessionId)
                            ControllerAudio.gainControl = control
                            if (control != null) {
                                control.setEnabled(true)
                                Log.e("ControllerAudio", "AutomaticGainControl: " + ControllerAudio.gainControl?.enabled)
                            }
                        } catch (e: Exception) {
                            Log.e("ControllerAudio", "[initRecorder] unable to init automatic gain control: $e")
                        }
                    }
                    if (NoiseSuppressor.isAvailable()) {
                        try {
                            val suppressor = NoiseSuppressor.create(ControllerAudio.recorder.audioSessionId)
                            ControllerAudio.noiseSuppressor = suppressor
                            if (suppressor != null) {
                                suppressor.setEnabled(true)
                                Log.e("ControllerAudio", "NoiseSuppressor: " + ControllerAudio.noiseSuppressor?.enabled)
                            }
                        } catch (e: Exception) {
                            Log.e("ControllerAudio", "[initRecorder] unable to init noise suppressor: $e")
                        }
                    }
                } catch (e: Exception) {
                    // Only an exception from this block counts as a failed attempt; once creation
                    // succeeds the loop breaks, and gain control or noise suppressor failures are
                    // caught inside without a retry. After six failures the previous
                    // ControllerAudio.recorder stays in place.
                    Log.e("ControllerAudio", "[initRecorder] error: $e")
                    attempt++
                    continue
                }
                break
            }

            val trackBufferSize = AudioRecord.getMinBufferSize(
                8000,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT
            )
            // The playback track is tried up to six times as well, stopping at the first one
            // reporting STATE_INITIALIZED, which is started at once.
            for (i in 0 until 6) {
                try {
                    ControllerAudio.track = AudioTrack(
                        AudioManager.STREAM_MUSIC,
                        8000,
                        AudioFormat.CHANNEL_OUT_MONO,
                        AudioFormat.ENCODING_PCM_16BIT,
                        trackBufferSize,
                        AudioTrack.MODE_STREAM
                    )
                    if (ControllerAudio.track.state == AudioTrack.STATE_INITIALIZED) {
                        ControllerAudio.track.play()
                        break
                    }
                } catch (e: Exception) {
                    Log.e("ControllerAudio", "[initTrack] error: $e")
                }
            }

            // The flags, volume and UI below are set whether or not recording started here.
            if (ControllerAudio.recorder.state == AudioRecord.STATE_INITIALIZED) {
                ControllerAudio.recorder.startRecording()
            }
            AppLog.logWithTag(fragment.logTag, "startAudioPTT")
            fragment.isPttStarted = true
            fragment.isAudioOn = true
            val udpId = audioInfo.serverIP
            val udpPort = audioInfo.rtpPort.toInt()
            // Lowers player volume to 10 while talking unless it is 0 for mute; stopAudioPtt
            // brings it back to 100.
            if (fragment.player?.getVolume() != 0) {
                fragment.player?.setVolume(10)
            }
            AppLog.logWithTag(fragment.logTag, "UDP Id: $udpId, UDP Port: $udpPort")
            fragment.setPttUi(true)
            // sendAudioPtt gets the camera's UDP id and port and calls readAudioFrame for each
            // frame it sends.
            fragment.lifecycleScope.launch {
                fragment.streamViewModel.sendAudioPtt(udpId, udpPort) { readAudioFrame(fragment) }
            }
        }

        @JvmStatic
        fun setPrivateModeUi(fragment: CameraStreamFragment, privateMode: Boolean) {
            val binding = fragment.viewBinding
            if (privateMode) {
                binding.tvDate.visible()
                binding.titleText.visible()
                binding.controlLayout.audioPttButton.isEnabled = false
                binding.controlLayout.recordButton.isEnabled = false
                binding.controlLayout.snapshotButton.isEnabled = false
                binding.controlInsideLayout.zoomButton.isEnabled = false
                binding.controlLayout.audioPttButton.setImageResource(R.drawable.ic_ptt_audio_disable)
                binding.controlLayout.audioPttButton.setBackgroundResource(R.drawable.btn_control_disable_camera_bg)
                binding.controlLayout.audioLayout.isEnabled = false
                binding.controlLayout.recordButton.setImageResource(R.drawable.ic_record_start_disable)
                binding.controlLayout.recordButton.setBackgroundResource(R.drawable.btn_control_disable_camera_bg)
                binding.controlLayout.recordLayout.isEnabled = false
                binding.controlLayout.snapshotButton.setImageResource(R.drawable.ic_camera_capture_image_disable)
                binding.controlLayout.snapshotButton.setBackgroundResource(R.drawable.btn_control_disable_camera_bg)
                binding.controlLayout.snapshotLayout.isEnabled = false
                binding.quickAccessLayout.ivShare.setImageResource(R.drawable.ic_camera_share_disable)
                binding.quickAccessLayout.btShare.alpha = 0.6f
                binding.quickAccessLayout.ivDefence.setImageResource(R.drawable.ic_defence_disable)
                binding.quickAccessLayout.btnDefence.alpha = 0.6f
                binding.controlInsideLayout.root.gone()
                binding.viewBg.visible()
                fragment.hideLoadingAnimation()
            } else {
                binding.tvDate.gone()
                binding.titleText.gone()
                binding.controlLayout.audioPttButton.isEnabled = true
                binding.controlLayout.recordButton.isEnabled = true
                binding.controlLayout.snapshotButton.isEnabled = true
                binding.controlInsideLayout.zoomButton.isEnabled = true
                binding.controlLayout.audioPttButton.setImageResource(R.drawable.ic_ptt_audio)
                binding.controlLayout.audioPttButton.setBackgroundResource(R.drawable.btn_control_camera_bg)
                binding.controlLayout.audioLayout.isEnabled = true
                binding.controlLayout.recordButton.setImageResource(R.drawable.ic_camera_record_selector)
                binding.controlLayout.recordButton.setBackgroundResource(R.drawable.btn_control_camera_bg)
                binding.controlLayout.recordLayout.isEnabled = true
                binding.controlLayout.snapshotButton.setImageResource(R.drawable.ic_camera_capture_image)
                binding.controlLayout.snapshotButton.setBackgroundResource(R.drawable.btn_control_camera_bg)
                binding.controlLayout.snapshotLayout.isEnabled = true
                binding.quickAccessLayout.ivShare.setImageResource(R.drawable.ic_camera_share)
                binding.quickAccessLayout.btShare.alpha = 1.0f
                binding.quickAccessLayout.ivDefence.setImageResource(R.drawable.ic_defence_selector)
                binding.quickAccessLayout.btnDefence.alpha = 1.0f
                binding.controlInsideLayout.root.visible()
                binding.viewBg.gone()
                binding.timelineLayout.btnPanLeft.setOnTouchListener(fragment.ptzLeftTouchListener)
                binding.controlRightSideLayout.panTiltControl.btnPanLeft.setOnTouchListener(fragment.ptzLeftTouchListener)
                binding.timelineLayout.btnPanRight.setOnTouchListener(fragment.ptzRightTouchListener)
                binding.controlRightSideLayout.panTiltControl.btnPanRight.setOnTouchListener(fragment.ptzRightTouchListener)
                binding.timelineLayout.btnPanUp.setOnTouchListener(fragment.ptzUpTouchListener)
                binding.controlRightSideLayout.panTiltControl.btnPanUp.setOnTouchListener(fragment.ptzUpTouchListener)
                binding.timelineLayout.btnPanDown.setOnTouchListener(fragment.ptzDownTouchListener)
                binding.controlRightSideLayout.panTiltControl.btnPanDown.setOnTouchListener(fragment.ptzDownTouchListener)
            }
        }

        @JvmStatic
        fun getResolutionLabel(fragment: CameraStreamFragment, width: Int, height: Int): String {
            if (width != 1920 || height != 1080) {
                if (width == 1080 && height == 720) {
                    return "HD"
                }
                if (width == 640 && height == 480) {
                    return "SD"
                }
            }
            return "FHD"
        }
        /**
         * This getter and CreationExtrasGetter both read the lazy's NavBackStackEntry and differ
         * only in the member they call on it.
         */
        private class BackStackEntryGetter(private val navGraphLazy : Lazy<*>) : () -> Any? {
            override fun invoke(): Any? {
                return (navGraphLazy.value as NavBackStackEntry).viewModelStore
            }
        }
        /**
         * The function parameter is not stored, so invoke gives the same result whatever is
         * passed.
         */
        private class CreationExtrasGetter(function: (() -> CreationExtras)?, private val navGraphLazy: Lazy<*>) : () -> Any? {
            override fun invoke(): Any? {
                return (navGraphLazy.value as NavBackStackEntry).defaultViewModelCreationExtras
            }
        }
        // Looks up the back stack entry of the live camera graph
        private class NavigateToLiveCameraAction(private val fragment: Fragment, navGraphId: Int) : () -> Any? {
            override fun invoke(): Any? {
                // navGraphId is not stored, so the id used is always
                // R.id.detail_live_camera_ipc_graph whatever value is passed in.
                return fragment.findNavController().getBackStackEntry(R.id.detail_live_camera_ipc_graph)
            }
        }
    }
}
