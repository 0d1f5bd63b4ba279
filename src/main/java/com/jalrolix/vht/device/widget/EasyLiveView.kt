/*
 * Wraps an EZPlayer in a FrameLayout that shows live video, plays back one day of cloud or
 * on-device recordings, records to a local file and sends pan-tilt commands. initCamera must run
 * first: it creates the player, wires every button and touch listener, and registers the view as
 * the SurfaceHolder callback, which hands the surface to the player as it is created, changed and
 * destroyed. Player results arrive as Handler messages on the main looper: startLive installs an
 * inline handler, while the two search methods install CloudPlaybackHandler or
 * DevicePlaybackHandler, which move on through the sorted file list as each file ends. The
 * loading, failure, encrypted and notify overlays are kept mutually exclusive because each show
 * method hides the others first. Detaching from the window cancels the coroutine scope and
 * releases the player.
 */
package com.jalrolix.vht.device.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.device.control.ViewUtils
import app.ui.binding.CameraViewBase
import app.device.listener.FullscreenToggleClickListener
import app.device.listener.LayoutToggleClickListener
import app.device.listener.LoadPtzSupportCoroutine
import app.device.listener.PtzDownTouchListener
import app.device.listener.QualityTouchListener
import app.device.listener.PtzRightTouchListener
import app.device.listener.PtzTouchListener
import app.device.listener.PtzUpTouchListener
import app.device.listener.ScopeProvider
import app.device.listener.VideoLevelOneClickListener
import app.device.listener.VideoLevelTwoClickListener
import app.device.listener.VideoLevelZeroClickListener
import app.common.util.setSafeOnClickListener
import com.google.gson.Gson
import com.videogo.errorlayer.ErrorInfo
import com.videogo.openapi.EZConstants
import com.videogo.openapi.EZGlobalSDK
import com.videogo.openapi.EZPlayer
import com.videogo.openapi.bean.EZCloudRecordFile
import com.videogo.openapi.bean.EZDeviceRecordFile
import com.jalrolix.VTHome.R
import com.jalrolix.vht.core.model.camera.CameraInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

class EasyLiveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs, 0), SurfaceHolder.Callback {

    /**
     * Set only by initCamera; reading it earlier throws, which is why the surface callbacks,
     * setPlayVerifyCode and onDetachedFromWindow check isInitialized and setSoundEnabled catches
     * exceptions.
     */
    lateinit var player: EZPlayer
    lateinit var camInfo: CameraInfo
    lateinit var binding: CameraViewBase

    var isReady = false
    /**
     * Shared by the PTZ-support load, PTZ commands and the loading counter, and cancelled as a
     * whole in onDetachedFromWindow.
     */
    private val scope: CoroutineScope by lazy(ScopeProvider)
    /**
     * Holds the running progress counter so that at most one runs; both showLoading and
     * hideLoading cancel it.
     */
    private var loadingJob: Job? = null
    private var timeLineListener: ((Calendar) -> Unit)? = null
    private var onIndexListener: ((Int) -> Unit)? = null
    /**
     * Updated only when a recording starts successfully, so stopLocalRecord returns the path of
     * the last successful start.
     */
    var recordPath: String = ""
    var recording: Boolean = false

    /**
     * Kept separately from the player so the choice can be reapplied after each play-success
     * message.
     */
    private var soundOn = true
    /**
     * setControlsVisible uses this to decide whether the talk and pan buttons may appear, so it is
     * set before playback starts.
     */
    var mode = PlaybackMode.NONE

    /**
     * After either search completes, at most one of these two lists is non-empty, because each
     * search clears the other list and its own before filling.
     */
    private val cloudFiles = mutableListOf<EZCloudRecordFile>()
    private val localFiles = mutableListOf<EZDeviceRecordFile>()
    /**
     * Index of the file being played in the active list; -1 means nothing is playing, and the
     * completion handlers play currentIndex + 1 next.
     */
    var currentIndex = -1

    init {
        // The final true attaches the inflated layout to this FrameLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_easy_camera_view, this, true
        )
    }

    //region init view
    fun initCamera(camInfo: CameraInfo) {
        this.camInfo = camInfo
        player = EZGlobalSDK.getInstance().createPlayer(camInfo.deviceSerial, camInfo.channelNo)
        // Runs in the background on the shared scope, so PTZ support is loaded without blocking
        // view setup.
        scope.launch(Dispatchers.IO) { LoadPtzSupportCoroutine(this@EasyLiveView).execute() }

        // The player already exists here, so the sound state and the button's activated look are
        // applied right away.
        setSoundEnabled(true)
        updateQuality(camInfo.videoLevel)
        // Registered only after the player is created, so every surface callback finds an
        // initialized player to pass the holder to.
        binding.surfaceView.holder.addCallback(this)
        binding.btnSound.setSafeOnClickListener { setSoundEnabled(!soundOn) }
        binding.btnQuality.setSafeOnClickListener {
            binding.layoutQuality.visibility =
                if (binding.layoutQuality.isVisible) GONE else VISIBLE
        }

        binding.root.setOnTouchListener(QualityTouchListener(this))
        binding.btnSD.setOnClickListener(VideoLevelZeroClickListener(this, camInfo))
        binding.btnHD.setOnClickListener(VideoLevelOneClickListener(this, camInfo))
        binding.btnFHD.setOnClickListener(VideoLevelTwoClickListener(this, camInfo))
        binding.btnPan.setOnClickListener(LayoutToggleClickListener(this))
        binding.panTilt.btnPanDown.setOnTouchListener(PtzDownTouchListener(this))
        binding.panTilt.btnPanUp.setOnTouchListener(PtzUpTouchListener(this))
        binding.panTilt.btnPanLeft.setOnTouchListener(PtzTouchListener(this))
        binding.panTilt.btnPanRight.setOnTouchListener(PtzRightTouchListener(this))

        // The controls start hidden; mode is still NONE, so a later call with true shows talk and
        // pan only once live play has begun.
        setControlsVisible(false)
    }

    fun setControlsVisible(state: Boolean) {
        // Showing is conditional on mode but hiding is not: true in CLOUD or LOCAL mode shows only
        // the vertical function layout, while false always hides all three.
        if (state) {
            if (mode == PlaybackMode.LIVE) {
                ViewUtils.show(binding.btnTalk)
                ViewUtils.show(binding.btnPan)
            }
            ViewUtils.show(binding.layoutFuntionVertical)
        } else {
            ViewUtils.hide(binding.btnTalk)
            ViewUtils.hide(binding.btnPan)
            ViewUtils.hide(binding.layoutFuntionVertical)
        }
    }

    fun updateQuality(value: Int) {
        // Any value other than 0 or 1 maps to FHD, so 2, 5 or -1 all show "FHD".
        binding.btnQuality.text = when (value) {
            0 -> "SD"
            1 -> "HD"
            else -> "FHD"
        }
    }
    
    fun setSoundEnabled(enabled: Boolean) {
        // The flag is stored before the try, so if the player call throws, the choice is still
        // kept and reapplied on the next success message.
        soundOn = enabled
        try {
            if (soundOn) player.openSound() else player.closeSound()
            binding.btnSound.isActivated = soundOn
        } catch (e: Exception) {
        }
    }

    fun hideFailure() = ViewUtils.hide(binding.layoutFail)

    fun hideLoading() {
        // Stops the progress counter so it no longer writes to tvLoadingDescription after the overlay is
        // hidden.
        loadingJob?.cancel()
        binding.ivLoading.animate().cancel()
        ViewUtils.hide(binding.layoutLoading)
    }

    fun hideNotify() = ViewUtils.hide(binding.tvNotify)

    fun hideEncrypted() = ViewUtils.hide(binding.layoutEncrypted)

    /**
     * Hides the notify, encrypted and failure overlays first, so only the loading overlay is
     * visible.
     */
    fun showLoading() {
        hideNotify()
        hideEncrypted()
        hideFailure()
        ViewUtils.show(binding.layoutLoading)
        binding.ivLoading.animate().apply {
            rotation(360f)
            duration = 1000
            interpolator = LinearInterpolator()
            start()
        }
        loadingJob?.cancel()
        // The counter is time-based, not tied to real stream progress: 101 steps at 100 ms each
        // reach "100%" after about 10 seconds and then stop. Errors inside it are swallowed by
        // LoadingExceptionHandler.
        loadingJob = scope.launch(LoadingExceptionHandler()) {
            for (i in 0..100) {
                // Every tenth step (0, 10, …, 100) also logs player.streamFlow through Timber.
                if (i % 10 == 0) Timber.tag("EasyLiveView").e("progress ${player.streamFlow}")
                binding.tvLoadingDescription.text = "$i%"
                delay(100)
            }
        }
    }

    /**
     * Hides the other overlays, including loading, so the message replaces any spinner.
     */
    fun showNotify(message: String) {
        hideEncrypted()
        hideLoading()
        hideFailure()
        ViewUtils.show(binding.tvNotify)
        binding.tvNotify.text = message
    }
    //endregion

    //region action job
    fun startLive() {
        hideEncrypted()
        showLoading()
        // The handler is installed before startRealPlay so no result message is missed; binding it
        // to the main looper lets the branches touch views directly.
        player.setHandler(object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    102 -> {
                        Timber.tag("EasyLiveView").e("handleMessage MSG_REALPLAY_PLAY_SUCCESS")
                        // Reapplies the stored sound choice to the newly started stream.
                        setSoundEnabled(soundOn)
                        hideLoading()
                    }

                    103 -> {
                        hideLoading()
                        val info = msg.obj as ErrorInfo
                        Timber.tag("EasyLiveView").e("handleMessage MSG_REALPLAY_PLAY_FAIL ${info.errorCode}")
                        // Error codes 400035 and 400036 show the encrypted overlay; every other
                        // code shows the generic failure overlay.
                        if (info.errorCode in listOf(400035, 400036)) showEncrypted(this@EasyLiveView) else showFailure(this@EasyLiveView)
                    }

                    else -> Timber.tag("EasyLiveView").e("handleMessage ${msg.what} - ${Gson().toJson(msg.obj)}")
                }
            }
        })
        // Set before starting, so setControlsVisible(true) can already show the talk and pan
        // buttons.
        mode = PlaybackMode.LIVE
        player.startRealPlay()
    }

    fun startLocalRecord(path: String): Boolean {
        // The player's result is returned unchanged; the recording indicator, both record buttons
        // and recordPath change only when it is true.
        return player.startLocalRecordWithFile(path).also {
            if (it) {
                recording = true
                ViewUtils.show(binding.layoutRecording)
                binding.layoutRecording.base = SystemClock.elapsedRealtime()
                binding.layoutRecording.start()
                binding.btnRecord1.isActivated = true
                binding.btnRecord2.isActivated = true
                recordPath = path
            }
        }
    }

    fun stopLocalRecord(): Pair<Boolean, String>  {
        return player.stopLocalRecord().run {
            if (this) {
                recording = false
                ViewUtils.hide(binding.layoutRecording)
                // Resets the timer base to the current time before stopping; startLocalRecord sets it
                // again, so each recording's indicator starts from zero.
                binding.layoutRecording.base = SystemClock.elapsedRealtime()
                binding.layoutRecording.stop()
                binding.btnRecord1.isActivated = false
                binding.btnRecord2.isActivated = false
            }
            // The path is returned even when stopping fails, in which case recording and the
            // buttons stay in their recording state.
            Pair(this, recordPath)
        }
    }

    fun playIndex(index: Int) {
        // Cloud files take priority; if both lists are empty nothing happens and no loading
        // overlay is shown.
        if (cloudFiles.isNotEmpty()) playCloudRecord(index)
        else if (localFiles.isNotEmpty()) playLocalRecord(index)
    }

    fun playCloudRecord(index: Int) {
        Timber.tag("EasyLiveView").e("startVideoCloud size = ${cloudFiles.size} - index = $index")
        showLoading()
        // getOrNull turns an out-of-range index into null, so running past the end of the list
        // shows a message instead of throwing.
        val file = cloudFiles.getOrNull(index)
        if (file != null) {
            // The listener hears the index before playback starts, so the caller can update its
            // selection even if playback later fails.
            onIndexListener?.invoke(index)
            mode = PlaybackMode.CLOUD
            currentIndex = index
            player.startPlayback(file)
        } else {
            // Index -1 means the search found nothing and shows the no-results message; any other
            // missing index means the list has been played through and shows the all-played
            // message.
            showNotify(if (index == -1) "Không tìm thấy lịch sử video trong thời gian tìm kiếm" else "Tất cả video đã được phát")
        }
    }

    fun playLocalRecord(index: Int) {
        Timber.tag("EasyLiveView").e("startVideoLocal size = ${localFiles.size} - index = $index")
        showLoading()
        val file = localFiles.getOrNull(index)
        if (file != null) {
            onIndexListener?.invoke(index)
            mode = PlaybackMode.LOCAL
            currentIndex = index
            player.startPlayback(file)
        } else {
            showNotify(if (index == -1) "Không tìm thấy lịch sử video trong thời gian tìm kiếm" else "Tất cả video đã được phát")
        }
    }

    fun stopCloudPlayback() {
        // Clears only the cloud list; the local list is cleared separately by searchCloudRecords.
        player.stopPlayback()
        currentIndex = -1
        mode = PlaybackMode.NONE
        cloudFiles.clear()
    }

    fun stopLocalPlayback() {
        player.stopPlayback()
        currentIndex = -1
        mode = PlaybackMode.NONE
        localFiles.clear()
    }

    fun controlPtz(command: EZConstants.EZPTZCommand, action: EZConstants.EZPTZAction) {
        // Runs on IO with every exception swallowed by PtzExceptionHandler, so a failed command is
        // silent. The final argument is passed as the fixed value 2.
        scope.launch(Dispatchers.IO + PtzExceptionHandler()) {
            EZGlobalSDK.getInstance()
                .controlPTZ(camInfo.deviceSerial, camInfo.channelNo, command, action, 2)
        }
    }
    //endregion

    //region init listener
    fun setOnCaptureClickListener(action: () -> Unit) {
        binding.btnCapture1.setOnClickListener { action() }
        binding.btnCapture2.setOnClickListener { action() }
    }

    fun setOnIndexChangedListener(listener: (Int) -> Unit) {
        onIndexListener = listener
    }

    fun setOnRecordClickListener(action: () -> Unit) {
        binding.btnRecord1.setOnClickListener { action() }
        binding.btnRecord2.setOnClickListener { action() }
    }

    fun setOnRetryClickListener(action: () -> Unit) {
        binding.tvRetry.setOnClickListener { action() }
    }

    fun setOnTalkClickListener(action: () -> Unit) {
        binding.btnTalk.setOnClickListener { action() }
    }

    /** The player's on-screen time (epoch milliseconds), read once a second while collected. */
    fun osdTimeFlow(): Flow<Long> = flow {
        while (true) {
            player.getOSDTime()?.let { emit(it.timeInMillis) }
            delay(1000)
        }
    }

    fun setOnTimeLineChangeListener(listener: (Calendar) -> Unit) {
        timeLineListener = listener
    }

    fun setOnZoomListener(action: (Boolean) -> Unit) {
        binding.btnZoom.setOnClickListener(FullscreenToggleClickListener(this, action))
    }
    //endregion

    fun setPlayVerifyCode(verifyCode: String) {
        // Does nothing before initCamera has created the player.
        if (this::player.isInitialized) player.setPlayVerifyCode(verifyCode)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if (this::player.isInitialized) {
            Timber.tag("EasyLiveView").e("surfaceChanged isInitialized $holder")
            player.setSurfaceHold(holder)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        if (this::player.isInitialized) {
            Timber.tag("EasyLiveView").e("surfaceCreated isInitialized $holder")
            player.setSurfaceHold(holder)
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        if (this::player.isInitialized) {
            Timber.tag("EasyLiveView").e("surfaceDestroyed isInitialized $holder")
            // Passing null detaches the destroyed surface so the player stops drawing to it.
            player.setSurfaceHold(null)
        }
    }

    override fun onDetachedFromWindow() {
        // The scope is cancelled before the player is released, so running coroutines such as the
        // PTZ jobs do not go on using a released player.
        scope.cancel()
        if (this::player.isInitialized) player.release()
        super.onDetachedFromWindow()
    }

    companion object {
        // Exceptions from the PTZ job are ignored.
        private class PtzExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
            }
        }

        // Exceptions from the loading progress job are ignored.
        private class LoadingExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
            }
        }

        /**
         * Installed by searchCloudRecords; it reports failure or success like the live handler,
         * and on a completion message plays the next cloud file.
         */
        private class CloudPlaybackHandler(private val view: EasyLiveView, looper: Looper) :
            Handler(looper) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    206 -> {
                        view.hideLoading()
                        val info = msg.obj as ErrorInfo
                        Timber.tag("EasyLiveView").e("handleMessage MSG_REMOTEPLAYBACK_PLAY_FAIL ${info.errorCode}")
                        if (info.errorCode in listOf(400035, 400036)) showEncrypted(view) else showFailure(view)
                    }

                    205 -> {
                        // On success the stored sound choice is reapplied and the loading overlay
                        // removed, as in live play.
                        Timber.tag("EasyLiveView").e("handleMessage MSG_REMOTEPLAYBACK_PLAY_SUCCUSS ${Gson().toJson(msg.obj)}")
                        view.setSoundEnabled(view.soundOn)
                        view.hideLoading()
                    }

                    // Current file finished: continue with the next one.
                    201 -> view.playCloudRecord(view.currentIndex + 1)

                    else -> Timber.tag("EasyLiveView").e("handleMessage ${msg.what} - ${Gson().toJson(msg.obj)}")
                }
            }
        }

        /**
         * Same as CloudPlaybackHandler but for on-device files, so completion advances through
         * localFiles with playLocalRecord.
         */
        private class DevicePlaybackHandler(private val view: EasyLiveView, looper: Looper) :
            Handler(looper) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    206 -> {
                        view.hideLoading()
                        val info = msg.obj as ErrorInfo
                        Timber.tag("EasyLiveView").e("handleMessage MSG_REMOTEPLAYBACK_PLAY_FAIL ${info.errorCode}")
                        if (info.errorCode in listOf(400035, 400036)) showEncrypted(view) else showFailure(view)
                    }

                    205 -> {
                        Timber.tag("EasyLiveView").e("handleMessage MSG_REMOTEPLAYBACK_PLAY_SUCCUSS ${Gson().toJson(msg.obj)}")
                        view.setSoundEnabled(view.soundOn)
                        view.hideLoading()
                    }

                    // Current file finished: continue with the next one.
                    201 -> view.playLocalRecord(view.currentIndex + 1)

                    else -> Timber.tag("EasyLiveView").e("handleMessage ${msg.what} - ${Gson().toJson(msg.obj)}")
                }
            }
        }

        /**
         * NONE after a playback stop; LIVE, CLOUD and LOCAL are set just before the matching
         * player call starts.
         */
        @Suppress("SpellCheckingInspection")
        enum class PlaybackMode { NONE, LIVE, CLOUD, LOCAL }

        /**
         * Hides the other overlays before showing the encrypted one; apply returns the view
         * itself.
         */
        private fun showEncrypted(view: EasyLiveView) = view.apply {
            hideNotify()
            hideLoading()
            hideFailure()
            ViewUtils.show(binding.layoutEncrypted)
        }

        /**
         * Same pattern as showEncrypted but ends by showing the failure overlay, whose retry text
         * calls the action from setOnRetryClickListener.
         */
        private fun showFailure(view: EasyLiveView) = view.apply {
            hideEncrypted()
            hideNotify()
            hideLoading()
            ViewUtils.show(binding.layoutFail)
        }

        /**
         * Sorts by stopTime in descending order because o2 is compared before o1; together with
         * the reversed() in the search, the final list is in ascending stop-time order.
         */
        class CloudStopTimeComparator: Comparator<EZCloudRecordFile> {
            override fun compare(o1: EZCloudRecordFile, o2: EZCloudRecordFile): Int =
                compareValues(o2.stopTime, o1.stopTime)
        }

        /**
         * Both bounds are inclusive and the whole file must fit inside them: a file starting at
         * 23:50 and stopping at 00:10 the next day is dropped.
         */
        class CloudInRangeFilter(
            private val start: Calendar,
            private val end: Calendar
        ) : (EZCloudRecordFile) -> Boolean {
            override fun invoke(it: EZCloudRecordFile): Boolean =
                it.startTime.timeInMillis >= start.timeInMillis
                        && it.stopTime.timeInMillis <= end.timeInMillis
        }

        class DeviceStopTimeComparator: Comparator<EZDeviceRecordFile> {
            override fun compare(o1: EZDeviceRecordFile, o2: EZDeviceRecordFile): Int =
                compareValues(o2.stopTime, o1.stopTime)
        }

        class DeviceInRangeFilter(
            private val start: Calendar,
            private val end: Calendar
        ) : (EZDeviceRecordFile) -> Boolean {
            override fun invoke(it: EZDeviceRecordFile): Boolean =
                it.startTime.timeInMillis >= start.timeInMillis
                        && it.stopTime.timeInMillis <= end.timeInMillis
        }
    }

    /**
     * Must be called from the main thread, since the stop, hide and show steps before withContext
     * touch views. Any earlier playback and the cloud list are reset first, so the new results
     * replace the old ones.
     */
    suspend fun searchCloudRecords(date: Date, index: Int): List<EZCloudRecordFile> {
        stopCloudPlayback()
        hideEncrypted()
        showLoading()
        return withContext(Dispatchers.IO) {
            // The Handler is bound to the main looper explicitly, so creating it on an IO thread
            // still delivers messages on the main thread.
            player.setHandler(CloudPlaybackHandler(this@EasyLiveView, Looper.getMainLooper()))
            // Start and end cover the whole calendar day of date: a date at 10:30 gives 00:00:00
            // to 23:59:59 on that same day.
            val start = Calendar.getInstance().apply {
                time = date
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }
            val end = Calendar.getInstance().apply {
                time = date
                set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DATE), 23, 59, 59)
            }
            val files: List<EZCloudRecordFile> = try {
                val list = EZGlobalSDK.getInstance().searchRecordFileFromCloud(
                    camInfo.deviceSerial, camInfo.channelNo, start, end
                )
                // Sorting descending and then reversing leaves files in ascending stop-time order,
                // so index 0 ends earliest and size - 1 ends latest.
                list.asSequence()
                    .sortedWith(CloudStopTimeComparator())
                    .filter(CloudInRangeFilter(start, end))
                    .toList()
                    .reversed()
            } catch (e: Exception) {
                // Any search failure is treated as no results, which leads to the no-results
                // message below.
                emptyList()
            }
            Timber.tag("EasyLiveView").e("searchRecordFileFromCloud ${files.size}")
            // Clearing the device list makes playIndex and later completions use only cloud files.
            localFiles.clear()
            cloudFiles.addAll(files)
            withContext(Dispatchers.Main) {
                // A negative index picks the latest-ending file. With 3 files and index -1 it
                // plays index 2; when that ends the handler asks for 3 and the all-played message
                // appears. With no files, size - 1 is -1, which shows the no-results message.
                if (index < 0) playCloudRecord(files.size - 1) else playCloudRecord(index)
            }
            files
        }
    }

    /**
     * Mirrors searchCloudRecords for device storage, but it does not call showLoading itself; the
     * loading overlay appears only once playLocalRecord runs after the query.
     */
    suspend fun searchDeviceRecords(date: Date, index: Int): List<EZDeviceRecordFile> {
        stopLocalPlayback()
        hideEncrypted()
        return withContext(Dispatchers.IO) {
            player.setHandler(DevicePlaybackHandler(this@EasyLiveView, Looper.getMainLooper()))
            val start = Calendar.getInstance().apply {
                time = date
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }
            val end = Calendar.getInstance().apply {
                time = date
                set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DATE), 23, 59, 59)
            }
            val files: List<EZDeviceRecordFile> = try {
                val list = EZGlobalSDK.getInstance().searchRecordFileFromDevice(
                    camInfo.deviceSerial, camInfo.channelNo, start, end
                )
                // Same ordering and whole-day filter as the cloud search, giving ascending
                // stop-time order.
                list.asSequence()
                    .sortedWith(DeviceStopTimeComparator())
                    .filter(DeviceInRangeFilter(start, end))
                    .toList()
                    .reversed()
            } catch (e: Exception) {
                emptyList()
            }
            Timber.tag("EasyLiveView").e("searchRecordFileFromDevice ${files.size}")
            cloudFiles.clear()
            localFiles.addAll(files)
            withContext(Dispatchers.Main) {
                // The same index rule as the cloud search: a negative index starts at the
                // latest-ending file, and an empty result shows the no-results message.
                if (index < 0) playLocalRecord(files.size - 1) else playLocalRecord(index)
            }
            files
        }
    }

}
