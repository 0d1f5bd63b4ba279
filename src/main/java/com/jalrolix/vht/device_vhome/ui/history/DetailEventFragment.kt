/*
 * Shows one recorded camera event: the event item passed in the fragment arguments fills the
 * title, date and type, and taps are handed to small listener objects that receive this fragment.
 * Once the TextureView surface exists, the view model is asked to load the event, and playVideo
 * passes a file path or URL to a VlcController that draws into that TextureView. The last path
 * played is kept so saveVideoToGallery can copy that file into DCIM/Vhome. The full-screen toggle
 * only requests an orientation, and onConfigurationChanged then resizes the player and the stream
 * to fit it.
 */
package com.jalrolix.vht.device_vhome.ui.history

import app.ui.binding2.VideoPlayerBaseBinding
import android.content.ContentValues
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.content.res.Resources
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.device.event.EventTextBinder
import app.common.addFullscreenFlags
import app.common.clearFullscreenFlags
import app.common.hideView
import app.player.vlc.VlcController
import app.common.showView
import app.dialog.ui.AppLog
import app.history.event.BackPressHandler
import app.history.event.DetailEventClickListener
import app.history.event.DetailEventNavigateListener
import app.history.event.DetailRefreshRunnable
import app.history.event.EditEventClickListener
import app.history.event.EmptyTabListener
import app.history.event.HiltDetailEventFragment
import app.history.event.LoadingStateObserver
import app.history.event.NavigateUpAction
import app.history.event.PopupMenuAction
import app.history.event.SyncClickListener
import app.history.event.VlcPlayerEventListener
import app.navigation.ScreenCallbacks
import app.ui.base.BaseViewModel
import app.ui.preferences.RxPreferences
import app.ui.showToast
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.SearchEventItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class DetailEventFragment : HiltDetailEventFragment<VideoPlayerBaseBinding, BaseViewModel>(), TextureView.SurfaceTextureListener {
    /**
     * Used for Log calls and also read by the companion's getRtspUrlFromSdp when it logs through
     * AppLog.
     */
    val logTag = "DetailEventFragment"
    val viewModel by viewModels<HistoryViewModel>()

    @Inject
    lateinit var rxPreferences: RxPreferences
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread; onDestroyView uses
     * this same handler to drop the pending refresh.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Assigned in observeViewModel and read in onDestroyView, so observeViewModel must run first
     * or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var runnable: Runnable
    /**
     * Set once the TextureView surface exists; playVideo does nothing while this is false, because
     * the stream has nowhere to render yet.
     */
    var surfaceReady: Boolean = false
    var eventId: String = ""
    /**
     * Holds the last path given to playVideo, and saveVideoToGallery copies exactly this file;
     * while it is still empty, reading it fails and the save ends with the failure toast.
     */
    var videoPath: String = ""
    var deviceId: String = ""
    var eventCreateTime: Long = 0L
    var eventDescription: String? = null

    var streamController: VlcController? = null
    var screenCallbacks: ScreenCallbacks? = null

    /**
     * Reset to 1 whenever the view is destroyed, so a recreated view starts with the same value as
     * a fresh fragment.
     */
    var playState: Int = 1

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()
        Log.d(logTag, "initView: ")
        // The "event" argument is cast directly, so a missing or wrong-typed value throws here;
        // null id, deviceId or createDate fall back to "" or 0L.
        arguments?.let { args ->
            val eventItem = args.getSerializable("event") as SearchEventItem
            eventId = eventItem.id ?: ""
            deviceId = eventItem.deviceId ?: ""
            eventCreateTime = eventItem.createDate ?: 0L

            lifecycleScope.launch(Dispatchers.Main) {
                binding.titleText.text = eventItem.deviceId
                // The pattern gives day-month-year and 24-hour time, such as "05-03-2024
                // 14:07:09", in the default locale and time zone; a missing createDate shows the
                // epoch start.
                binding.dateText.text = SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(
                    Date(
                        eventItem.createDate ?: 0L
                    )
                )

                EventTextBinder.setEventTypeText(
                    binding.tvEventName, eventItem.type
                )
            }
        }

        // Setting the listener here is what later starts loading, because
        // onSurfaceTextureAvailable is the only place that calls loadEvents.
        binding.cameraView!!.surfaceTextureListener = this
        // The tabs are added in this order, so the video tab is at index 0 and the image tab at
        // index 1.
        val tabVideo = binding.tabLayout!!.newTab()
        tabVideo.text = getString(R.string.video)
        val tabImage = binding.tabLayout!!.newTab()
        tabImage.text = getString(R.string.image)
        binding.tabLayout!!.addTab(tabVideo)
        binding.tabLayout!!.addTab(tabImage)

        if (rxPreferences.isLogEnabled()) {
            binding.tvLogDebug!!.showView()
            binding.tvLogDebugBuffer!!.showView()
        } else {
            binding.tvLogDebug!!.hideView()
            binding.tvLogDebugBuffer!!.hideView()
        }

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so
        // LoadingStateObserver never touches a dead binding.
        viewModel.messages2.observe(viewLifecycleOwner, LoadingStateObserver(this))

        val callback = BackPressHandler(this)
        // Registering with the fragment as lifecycle owner removes the callback automatically when
        // the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)

        binding.toolbar.setOnLeftClickListener(NavigateUpAction(this))
        binding.toolbar.setOnRightClickListener(PopupMenuAction(this))
        binding.imageButton.setOnClickListener(DetailEventClickListener(this))
        binding.imageView.setOnClickListener(EditEventClickListener(this))
        binding.btnPlay!!.setOnClickListener(SyncClickListener(this))
        binding.actionButton.setOnClickListener(DetailEventNavigateListener(this))
        binding.tabLayout!!.addOnTabSelectedListener(EmptyTabListener())

        // The portrait size is screen width by getAspectHeight; onConfigurationChanged reuses the
        // same pair for portrait, so both paths give the player the same size.
        val screenWidth = getScreenWidth()
        val screenHeight = getAspectHeight()

        val cameraParams = binding.cameraView!!.layoutParams
        cameraParams.width = screenWidth
        cameraParams.height = screenHeight
        binding.cameraView!!.layoutParams = cameraParams

        // Edits the existing params object in place instead of assigning a new one, which is
        // enough here because the view has not been laid out yet.
        binding.layoutVideoPlayer!!.layoutParams.apply {
            width = screenWidth
            height = screenHeight
        }

        runnable = DetailRefreshRunnable(this)

        // The controller is bound to cameraView, so any playback it starts renders into that
        // TextureView, and player events go to VlcPlayerEventListener.
        streamController = VlcController(
            requireContext(),
            binding.cameraView,
            VlcPlayerEventListener(this)
        )
    }

    override fun onSurfaceTextureAvailable(
        surface: SurfaceTexture,
        width: Int,
        height: Int,
    ) {
        Log.d(logTag, "onSurfaceTextureAvailable: $eventId")
        // The flag is set before loading starts, so a playVideo call that results from the load
        // already passes the readiness check.
        surfaceReady = true
        viewModel.loadEvents(eventId)
    }

    override fun onSurfaceTextureSizeChanged(
        surface: SurfaceTexture,
        width: Int,
        height: Int,
    ) {
    }

    /**
     * Returning false means the TextureView does not release the SurfaceTexture itself; under the
     * TextureView contract, releasing it is then up to the client.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        return false
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    fun enableActionButton() {
        binding.actionButton.setBackgroundResource(R.drawable.bg_button)
        binding.actionButton.setTextColor(resources.getColor(com.tuya.sdk.log.R.color.white))
        binding.actionButton.isEnabled = true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_detail_event
    }

    /**
     * Only the view parameter is made unclickable; the text and icon are just tinted gray, and
     * nothing here reverses either change.
     */
    fun grayOutView(view: View, textView: TextView, imageView: ImageView) {
        textView.setTextColor(Color.GRAY)
        imageView.setColorFilter(Color.GRAY)
        view.isClickable = false
    }

    /**
     * Pending refresh callbacks are removed before super, so none can run against the binding
     * after the view is gone.
     */
    override fun onDestroyView() {
        handler.removeCallbacks(runnable)
        playState = 1
        Log.d(logTag, "onDestroyView: ")
        super.onDestroyView()
    }

    /**
     * For example, playVideo(path, true) hides the play button, stores path, shows "Play video" in
     * the debug text and calls playFile; with false it calls playUrl and leaves the debug text as
     * it was.
     */
    fun playVideo(videoPath: String, isFile: Boolean) {
        Log.d(logTag, "playVideo: $videoPath")
        if (!surfaceReady) return

        binding.btnPlay!!.hideView()

        this.videoPath = videoPath

        if (isFile) {
            binding.tvLogDebug!!.setText("Play video")
            streamController?.playFile(videoPath)
        } else {
            streamController?.play(videoPath)
        }
    }

    fun saveVideoToGallery() {
        // The outer coroutine runs on Main so the toasts run on the UI thread, and the copy itself
        // runs on IO; any exception thrown in the IO block lands in the catch and shows the
        // failure toast.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                withContext(Dispatchers.IO) {
                    val context = requireContext()
                    val path = videoPath
                    // The name comes from the current millisecond, so repeated saves never
                    // overwrite each other.
                    val fileName = "Event_${System.currentTimeMillis()}.mp4"
                    val mimeType = "video/mp4"

                    // From Android Q, the file goes through MediaStore: inserting with IS_PENDING
                    // true keeps the entry hidden while its bytes are written, and the later
                    // update to false publishes it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val contentValues = ContentValues()
                        contentValues.apply {
                            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                            put(
                                MediaStore.MediaColumns.RELATIVE_PATH,
                                Environment.DIRECTORY_DCIM + "/Vhome"
                            )
                            put(MediaStore.MediaColumns.IS_PENDING, true)
                            put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
                        }

                        val videoUri = context.contentResolver.insert(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            contentValues
                        )
                        // If the insert returns no Uri, nothing is written.
                        if (videoUri != null) {
                            context.contentResolver.openOutputStream(videoUri)?.use { outputStream ->
                                // readBytes loads the whole video into memory before it is
                                // written to the MediaStore stream.
                                FileInputStream(File(path)).use { outputStream.write(it.readBytes()) }
                            }
                            contentValues.put(MediaStore.MediaColumns.IS_PENDING, false)
                            context.contentResolver.update(videoUri, contentValues, null, null)
                        }
                    } else {
                        // Before Q, the file is written straight into the public DCIM/Vhome
                        // folder, creating it if needed, and then a DATA row is inserted so the
                        // gallery indexes the file.
                        val videoDirPath = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DCIM
                        ).toString() + "/Vhome"
                        val dir = File(videoDirPath)
                        if (!dir.exists()) {
                            dir.mkdirs()
                        }
                        val file = File(dir, fileName)
                        FileOutputStream(file).use { it.write(File(path).readBytes()) }

                        val contentValues = ContentValues()
                        contentValues.put(MediaStore.MediaColumns.DATA, file.absolutePath)

                        context.contentResolver.insert(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            contentValues
                        )
                    }
                }

                // Uses the nullable context because the fragment may have been detached while the
                // IO work ran; in that case no toast is shown.
                context?.let { showToast(it, getString(R.string.string_recording_success)) }
            } catch (exception: Exception) {
                context?.let { showToast(it, getString(R.string.string_recording_failed)) }
            }
        }
    }

    fun toggleFullScreenMode() {
        // Both branches only change the UI and request an orientation; the resulting configuration
        // change is what makes onConfigurationChanged resize the player.
        activity?.resources?.let { resources: Resources ->
            resources.configuration?.let { configuration: Configuration ->
                val orientation = configuration.orientation
                Log.d(logTag, "toggleFullScreenMode: orientation = $orientation")
                if (orientation == ORIENTATION_LANDSCAPE) {
                    clearFullscreenFlags()

                    binding.toolbar.showView()
                    binding.tabLayout!!.showView()
                    binding.toolbarFullScreen!!.hideView()
                    // Leaving landscape restores the toolbar and tabs, hides the full-screen
                    // toolbar and forces portrait.
                    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    addFullscreenFlags()
                    activity?.let {
                        // This assignment replaces every system UI flag on the decor view with
                        // hide-navigation alone.
                        it.window.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    }

                    binding.toolbar.hideView()
                    binding.tabLayout!!.hideView()
                    binding.toolbarFullScreen!!.showView()
                    // Reverse landscape is requested, so the device is turned to the landscape
                    // orientation opposite the default one.
                    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                }

                binding.imageButton.invalidate()
            }
        }
    }

    /**
     * The new LayoutParams types must match each view's parent: LinearLayout params for
     * layoutVideoPlayer and ConstraintLayout params for cameraView, or layout fails with a
     * ClassCastException.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        // In landscape both views fill their parents, while the stream is resized to the full
        // screen width and height.
        if (orientation == ORIENTATION_LANDSCAPE) {
            Log.d(logTag, "onConfigurationChanged: ORIENTATION_LANDSCAPE")
            val screenWidth = getScreenWidth()
            val screenHeight = getScreenHeight()

            val videoPlayerLayout: ViewGroup = binding.layoutVideoPlayer
            val textureView: TextureView = binding.cameraView
            val linearLayoutParams: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val textureParams: ConstraintLayout.LayoutParams =
                ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            videoPlayerLayout.layoutParams = linearLayoutParams
            textureView.layoutParams = textureParams

            streamController?.updateVideoSize(screenWidth, screenHeight)

        } else if (orientation == ORIENTATION_PORTRAIT) {
            // Portrait goes back to explicit pixel sizes, the same width and aspect height that
            // observeViewModel set at startup.
            val screenWidth = getScreenWidth()
            val screenHeight = getAspectHeight()

            val videoPlayerLayout: ViewGroup = binding.layoutVideoPlayer
            val textureView: TextureView = binding.cameraView
            val linearLayoutParams: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(screenWidth, screenHeight)
            val textureParams: ConstraintLayout.LayoutParams =
                ConstraintLayout.LayoutParams(screenWidth, screenHeight)
            videoPlayerLayout.layoutParams = linearLayoutParams
            textureView.layoutParams = textureParams

            streamController?.updateVideoSize(screenWidth, screenHeight)

            Log.d(logTag, "onConfigurationChanged: ORIENTATION_PORTRAIT")
        }
    }

    /** The navigator the DI hands in as screenCallbacks, under the name the helpers read. */
    val appNavigation: ScreenCallbacks get() = screenCallbacks!!
    // The event's camera serial and time, under the names the helpers read.
    val cameraId: String get() = deviceId
    val deviceSerial: String get() = deviceId
    val createTime: Long get() = eventCreateTime
    val startTime: Long get() = eventCreateTime
    /** The camera the screen was opened for, when the caller passed one. */
    val selectedCamera: DeviceDataResponse? get() = arguments?.getSerializable("camera") as? DeviceDataResponse
    /** The downloaded video file of the event; null while none was found (the SD card is asked). */
    var videoUrl: String? = null
    /** Seconds played since the player started; the player is stopped when it reaches 30. */
    var timeRun: Int
        get() = playState
        set(value) {
            playState = value
        }
    val timerRunnable: Runnable get() = runnable

    /** The SD card holds no recording of the event: its playback button is disabled. */
    fun resetSearch() {
        binding.actionButton.setBackgroundResource(R.drawable.bg_disable_button)
        binding.actionButton.setTextColor(Color.GRAY)
        binding.actionButton.isEnabled = false
    }

    /** The player is playing: the spinner goes and the play-time counter starts. */
    fun detailProgress() {
        binding.progressBar!!.hideView()
        handler.removeCallbacks(runnable)
        handler.post(runnable)
    }

    /** The player stopped: the counter stops and the play button comes back. */
    fun detailStopPlayer() {
        handler.removeCallbacks(runnable)
        timeRun = 1
        binding.btnPlay!!.showView()
    }

    /** The player paused or failed: the spinner goes and the play button comes back. */
    fun onError() {
        binding.progressBar!!.hideView()
        binding.btnPlay!!.showView()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        // Takes the RTSP address from the "a=control:" line of an SDP description
        @JvmStatic
        fun getRtspUrlFromSdp(fragment: DetailEventFragment, sdpContent: String?): String? {
            // Stays null unless parsing succeeds, so null input or a missing control line return
            // null.
            var result: String? = null
            try {
                val url = if (!sdpContent.isNullOrEmpty()) {
                    // find returns null when no "a=control:" line holds an rtsp address, and the !!
                    // then throws a NullPointerException, which the catch below turns into a null
                    // result.
                    val controlLine = sdpContent.split('\n')
                        .find { it.contains("a=control:") && it.contains("rtsp") }!!
                    // Takes the text from the first "rtsp" to the end of the line, without the
                    // carriage return or other trailing blanks.
                    controlLine.substring(controlLine.indexOf("rtsp"), controlLine.trimEnd().length)
                } else {
                    null
                }
                AppLog.logWithTag(fragment.logTag, "getRTSPUrlFromSDPFile $url")
                result = url
            } catch (e: Exception) {
                AppLog.logWithTag(fragment.logTag, "getRTSPUrlFromSDPFile " + e.message)
            }
            return result
        }
    }
}
