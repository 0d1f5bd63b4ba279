/*
 * Drives playback of a camera's recordings from two sources: mode 1 reads records stored on the
 * device, any other mode reads cloud records. onCreate asks the view model for the camera's
 * capability. observeViewModel selects the tab for the current mode, shifts the selected date and
 * loads that day's records. Loading fills a timeline with each record's start and stop times as
 * seconds of the day, and fills the list adapter only for cloud records. setupData moves the
 * timeline cursor from the player's time flow, while initView wires recording, capture, zoom, tab
 * and navigation controls. viewModel.mode and viewModel.selectedDate are the shared state, and
 * mode must be set before loadRecords runs because loadRecords branches on it.
 */
package com.jalrolix.vht.device.ui.camera.playback_v2

import app.ui.binding.PlaybackV2Binding
import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.jalrolix.VTHome.R
import app.ui.base.BaseViewModel
import com.jalrolix.vht.core.model.camera.CameraInfo
import app.device.control.ViewUtils
import app.device.control.MediaFileUtils
import app.device.control.showMessage
import app.adapter.PlaybackAdapter
import app.ui.navigation.CameraNavigation
import app.savemedia.ConfirmSaveMediaDialog
import app.network.ui.EventHistory
import com.jalrolix.vht.device.widget.MyTabSwitch
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import app.playback.tasks.PlaybackHiltFragment
import app.playback.tasks.PlaybackClickReference
import app.playback.tasks.PlaybackSelectReference
import app.playback.tasks.ResumePlaybackPermissionListener
import app.playback.tasks.StartPlaybackPermissionListener
import app.playback.tasks.DelayedPositionSelect
import app.playback.tasks.SeekStartClickListener
import app.playback.tasks.SeekSkipClickListener
import app.playback.tasks.DatePickerOpenClickListener
import app.playback.tasks.PlayStateClickListener
import app.playback.tasks.RecordToggleClickListener
import app.playback.tasks.QuickAccessToggleListener
import app.playback.tasks.StopPlaybackClickListener
import app.playback.tasks.PlayPauseClickListener
import app.playback.tasks.DateLabelObserver

class PlaybackV2Fragment : PlaybackHiltFragment<PlaybackV2Binding, BaseViewModel>() {

    val viewModel: PlaybackV2ViewModel by viewModels()
    /**
     * When true, observeViewModel shifts the date and reloads records each time it runs; no code
     * in this class sets it to false.
     */
    private var seekOnResume = true
    @Inject
    lateinit var navigation: CameraNavigation
    /**
     * Lazy, so cameraInfo is not read from the arguments until the adapter is first used.
     */
    private val adapter: PlaybackAdapter by lazy { PlaybackAdapter(cameraInfo.deviceSerial, PlaybackClickReference(this), PlaybackSelectReference(this)) }
    /**
     * Launched from markRecordedIfExists when the storage permission is missing; it is registered
     * as a field initializer because activity-result launchers must be registered before the
     * fragment is created.
     */
    private val storagePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), ResumePlaybackPermissionListener(this))
    /**
     * Launched from capturePicture when the storage permission is missing.
     */
    private val capturePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), StartPlaybackPermissionListener(this))

    /**
     * Reads the arguments on every access; the !! throws if the "cameraInfo" entry is absent.
     */
    private val cameraInfo: CameraInfo
        get() = requireArguments().getParcelable<CameraInfo>("cameraInfo")!!

    override fun getLayoutId(): Int = R.layout.fragment_playback_v2

    override fun createViewModel(): BaseViewModel = viewModel

    override fun observeViewModel() {
        super.observeViewModel()


        with (binding) {
            liveView.initCamera(cameraInfo)
            rvVideo.setAdapter(adapter)
            with (cameraFunction) {
                ViewUtils.hide(layoutAudio)
                ViewUtils.hide(layoutHistory)
            }

            // Keeps the tab in step with the view model's mode: tab one for mode 1, tab two for
            // any other value.
            if (viewModel.mode == 1) {
                tabSwitch.selectFirstTab()
            } else {
                tabSwitch.selectSecondTab()
            }

            // Mode 1 calls shiftToDate and any other mode calls shiftFromDate, both with 1, before
            // loading records; the !! requires selectedDate to hold a value by now.
            if (seekOnResume) {
                if (viewModel.mode == 1) {
                    viewModel.shiftToDate(1)
                } else {
                    viewModel.shiftFromDate(1)
                }

                loadRecords(Date(viewModel.selectedDate.value!!))
            }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun initView() {
        with (binding) {
            // While a local recording runs, back only stops it and offers to save it; a second tap
            // navigates back.
            toolbar.setOnLeftClickListener {
                if (!isThrottled()) {
                    if (liveView.recording) {
                        stopRecording()
                    } else {
                        navigation.navigateBack()
                    }
                }
            }

            toolbar.setOnRightClickListener {
                if (!isThrottled()) {
                    if (liveView.recording) {
                        stopRecording()
                    } else {
                        val bundle = Bundle()
                        // The cast throws if "DEVICE_ITEM" is missing from the arguments; the
                        // capability is added only once the view model has loaded it.
                        val deviceData = requireArguments().getSerializable("DEVICE_ITEM") as DeviceDataResponse
                        bundle.putSerializable("DEVICE_ITEM", deviceData)
                        bundle.putParcelable("cameraInfo", cameraInfo)
                        viewModel.capability.value?.let { bundle.putSerializable("PARAM_CAPABILITY_CAMERA", it) }
                        navigation.navigateToDetail(bundle)
                    }
                }
            }

            // Landscape forces reverse-landscape orientation, hides the surrounding views and
            // stretches the player to fill both dimensions; portrait restores those views and sets
            // the height back to 0, undoing the landscape MATCH_PARENT.
            liveView.setOnZoomListener { landscapeMode ->
                if (landscapeMode) {
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                    ViewUtils.hide(toolbar)
                    ViewUtils.hide(tabSwitch)
                    ViewUtils.hide(viewSpace)
                    ViewUtils.hide(layoutQuickAccess.root)
                    liveView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    liveView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    ViewUtils.show(toolbar)
                    ViewUtils.show(tabSwitch)
                    ViewUtils.show(viewSpace)
                    ViewUtils.show(layoutQuickAccess.root)
                    liveView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    liveView.layoutParams.height = 0
                }

                // Redraws the player so the changed layout params take effect.
                liveView.invalidate()
            }



            tabSwitch.listener = (
                object : MyTabSwitch.OnTabSwitchListener {
                    override fun onSwitch(isFirstTab: Boolean) {
                        // Any running recording is stopped before the source changes, so recording
                        // never continues across the switch.
                        if (liveView.recording) {
                            stopRecording()
                        }
                        if (isFirstTab) {
                            tabSwitch.selectFirstTab()
                            // Stops the other source's playback, waits 300 ms, then sets the mode
                            // before shiftToDate and loadRecords, because loadRecords picks the
                            // device or cloud search from the mode.
                            lifecycleScope.launch {
                                liveView.stopCloudPlayback()
                                delay(300)
                                viewModel.mode = 1
                                viewModel.shiftToDate(1)
                                loadRecords(Date(viewModel.selectedDate.value!!))
                            }
                        } else {
                            tabSwitch.selectSecondTab()
                            lifecycleScope.launch {
                                liveView.stopLocalPlayback()
                                delay(300)
                                viewModel.mode = 2
                                viewModel.shiftFromDate(1)
                                loadRecords(Date(viewModel.selectedDate.value!!))
                            }
                        }
                    }
                }
            )

            // Keeps the list's highlighted row equal to the player's current index, then
            // re-applies the current page state so the highlight is redrawn.
            liveView.setOnIndexChangedListener { newIndex ->
                adapter.selectedPosition = newIndex
                adapter.notifyDataSetChanged()

                lifecycleScope.launch { DelayedPositionSelect(this@PlaybackV2Fragment, newIndex).select() }
            }

            ivPreviousDay.setOnClickListener(SeekStartClickListener(this@PlaybackV2Fragment))
            ivNextDay.setOnClickListener(SeekSkipClickListener(this@PlaybackV2Fragment))

            liveView.setOnRetryClickListener {
                // Reloads the same day and passes the highlighted position as defaultIndex, so the
                // retry targets the record that failed.
                if (!isThrottled()) loadRecords(Date(viewModel.selectedDate.value!!), adapter.selectedPosition)
            }

            textViewDate.setOnClickListener(DatePickerOpenClickListener(this@PlaybackV2Fragment))

            cameraFunction.layoutRecord.setOnClickListener(PlayStateClickListener(this@PlaybackV2Fragment))
            liveView.setOnRecordClickListener {
                // The same button starts a recording when none runs and stops one otherwise;
                // markRecordedIfExists returns early if the storage permission is missing.
                if (!isThrottled()) {
                    if (!liveView.recording) {
                        markRecordedIfExists()
                    } else {
                        stopRecording()
                    }
                }
            }

            cameraFunction.layoutCapture.setOnClickListener(RecordToggleClickListener(this@PlaybackV2Fragment))
            liveView.setOnCaptureClickListener {
                if (!isThrottled()) {
                    if (liveView.recording) {
                        stopRecording()
                    } else {
                        capturePicture()
                    }
                }
            }
            // Dragging the timeline seeks the player to the chosen time.
            timeline.onUpdateTime = { time, _ -> liveView.playIndex(time) }
            
            layoutQuickAccess.btnExpand.setOnClickListener(QuickAccessToggleListener(this@PlaybackV2Fragment))

            layoutQuickAccess.btnStop.setOnClickListener(StopPlaybackClickListener(this@PlaybackV2Fragment))

            ivHelp.setOnClickListener(PlayPauseClickListener(this@PlaybackV2Fragment))


        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Queried here, before any view exists, so the capability is more likely to be loaded when
        // the right toolbar button builds the detail bundle.
        viewModel.queryCapability(cameraInfo)
    }

    override fun setupData() {
        viewModel.selectedDate.observe(viewLifecycleOwner, DateLabelObserver(this))
        // Collects only while the fragment is started, and collectLatest drops the handling of an
        // older time once a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            binding.liveView.osdTimeFlow()
                .collectLatest { progress ->
                    val timeline = binding.timeline

                    // Converts the epoch-millisecond player time to seconds of the local day, for
                    // example 14:05:30 becomes 14*3600 + 5*60 + 30 = 50730.
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = progress
                    val seconds = cloudTimeToSeconds(calendar)

                    // Skips updates while the user is touching the timeline, so the cursor does
                    // not jump under the user's finger.
                    if (!timeline.isTouching) {
                        Timber.d("updatevalue" + seconds)

                        // Only move the cursor while the current event of the timeline is selected
                        if (timeline.currentIndex != -1 && timeline.listEvent.size > timeline.currentIndex &&
                            timeline.listEvent[timeline.currentIndex].isCheckedThumb
                        ) {
                            // Moves the time bar within the timeline's current start, end and
                            // zoom, then shows the same seconds as text.
                            timeline.binding.timeLine.setValues(seconds.toFloat(), timeline.startTime, timeline.endTime, timeline.zoomScale)
                            val time: String = timeline.binding.timeLine.formatTime(seconds.toLong())
                            timeline.setTextTime(time)
                        }
                    }
                }
        }
    }

    /**
     * Returns a Calendar set to midnight, in the default time zone, of the day that holds the
     * given epoch millis; if parsing yields null the calendar holds the current time.
     */
    fun startOfDay(l: Long): Calendar {
        val day = SimpleDateFormat("dd-MM-yyyy").format(Date(l))
        val date: Date? = SimpleDateFormat("dd-MM-yyyy hh:mm:ss").parse("$day 00:00:00")
        val calendar =  Calendar.getInstance()
        calendar.time = date ?: Date()

        return calendar
    }

    /**
     * Seconds since local midnight, from 0 to 86399; the 3600L literal makes the sum a Long.
     */
    private fun cloudTimeToSeconds(calendar: Calendar): Long {
        return calendar[Calendar.HOUR_OF_DAY] * 3600L + calendar[Calendar.MINUTE] * 60 + calendar[Calendar.SECOND]
    }

    /**
     * Same arithmetic as cloudTimeToSeconds; it is used for device records.
     */
    private fun deviceTimeToSeconds(calendar: Calendar): Long {
        return calendar[Calendar.HOUR_OF_DAY] * 3600L + calendar[Calendar.MINUTE] * 60 + calendar[Calendar.SECOND]
    }

    // Takes a snapshot of the playback and offers to save it
    fun capturePicture() {
        // Without the storage permission, capturePicture requests it and returns without
        // capturing; the launcher's listener handles the result.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            capturePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            return
        }

        val filePath = MediaFileUtils.createSnapshotPath(requireContext(), cameraInfo.channelName)

        with (binding) {
            // The capture counts as a success only when the player's capturePicture returns 0; any
            // other result shows the something_wrong string through showMessage and no dialog.
            if (liveView.player.capturePicture(filePath) == 0) {
                val dialog = ConfirmSaveMediaDialog()
                val bundle = Bundle()
                bundle.putInt("MEDIA_TYPE", 1)
                dialog.setArguments(bundle)
                dialog.setOnConfirmSaveMediaListener(object : ConfirmSaveMediaDialog.ConfirmSaveMediaListener {
                    override fun onConfirm() {
                        // Writes on Dispatchers.IO in the dialog's lifecycle scope, so the save is
                        // cancelled if the dialog is destroyed first.
                        dialog.lifecycleScope.launch(Dispatchers.IO) {
                            MediaFileUtils.saveImageToGallery(dialog.requireContext(), filePath)
                        }
                    }

                    override fun onCancel() {
                    }
                })
                dialog.show(childFragmentManager, "ConfirmSaveMediaDialog")
            } else {
                showMessage(getString(R.string.something_wrong))
            }
        }
    }

    // Trigger when user want to start video capture
    fun markRecordedIfExists() {
        // Without the storage permission, markRecordedIfExists requests it and returns, so no
        // recording starts until the permission is granted.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            return
        }

        val filePath = MediaFileUtils.createRecordPath(requireContext(), cameraInfo.channelName)

        with (binding) {
            // The record control is marked active only when the player reports that recording
            // started.
            if (liveView.startLocalRecord(filePath)) {
                cameraFunction.layoutRecord.setActivated(true)
            }
        }
    }

    // Stops the local recording and offers to save the video
    fun stopRecording() {
        with (binding) {
            // first is the stop result, which alone clears the record control; second is the path
            // handed to saveVideo, and the save dialog is shown only after a successful stop.
            val record = liveView.stopLocalRecord()
            if (record.first) cameraFunction.layoutRecord.setActivated(false) else return
            val dialog = ConfirmSaveMediaDialog()
            val bundle = Bundle()
            bundle.putInt("MEDIA_TYPE", 1)
            dialog.setArguments(bundle)
            dialog.setOnConfirmSaveMediaListener(object : ConfirmSaveMediaDialog.ConfirmSaveMediaListener {
                override fun onConfirm() {
                    dialog.lifecycleScope.launch(Dispatchers.IO) {
                        MediaFileUtils.saveVideoToGallery(dialog.requireContext(), record.second)
                    }
                }

                override fun onCancel() {
                }
            })
            dialog.show(childFragmentManager, "ConfirmSaveMediaDialog")
        }
    }

    // Loads the records of the given day into the timeline; mode 1 reads the device's records, any other mode the cloud's
    fun loadRecords(dayTime: Date, defaultIndex: Int = -1) {
        // Mode 1 searches device records and any other mode searches cloud records; both searches
        // run in lifecycleScope and pass defaultIndex through, -1 by default.
        if (viewModel.mode == 1) {
            lifecycleScope.launch {
                val videos = binding.liveView.searchDeviceRecords(dayTime, defaultIndex)
                // An empty result hides the timeline, but the adapter is still updated below.
                if (videos.isEmpty()) {
                    ViewUtils.hide(binding.timeline)
                } else {
                    with (binding.timeline) {
                        ViewUtils.show(this)
                        // The range runs from the first record's start to the last record's stop,
                        // so it spans the whole day only if the records come in time order.
                        setTimeRange(deviceTimeToSeconds(videos.first().startTime), deviceTimeToSeconds(videos.last().stopTime))
                        setList(videos.map {
                            // Device entries carry an empty id, while cloud entries carry the
                            // record's fileId.
                            EventHistory("", "","", -1, deviceTimeToSeconds(it.startTime), deviceTimeToSeconds(it.stopTime), "", "", type = 6, isCheckedThumb = false)
                        }.toMutableList())
                        invalidate()
                    }
                }

                // Device mode always clears the list, so only the timeline shows device records.
                adapter.submitList(emptyList())
            }
        } else {
            lifecycleScope.launch {
                val videos = binding.liveView.searchCloudRecords(dayTime, defaultIndex)
                if (videos.isEmpty()) {
                    ViewUtils.hide(binding.timeline)
                } else {
                    with (binding.timeline) {
                        ViewUtils.show(this)
                        setTimeRange(cloudTimeToSeconds(videos.first().startTime), cloudTimeToSeconds(videos.last().stopTime))
                        setList(videos.map {
                            EventHistory(it.fileId, "","", -1, cloudTimeToSeconds(it.startTime), cloudTimeToSeconds(it.stopTime), "", "", type = 6, isCheckedThumb = false)
                        }.toMutableList())
                        invalidate()
                    }
                }

                // Cloud mode also lists the records in the adapter, which the index-changed
                // listener uses to highlight the current row.
                adapter.submitList(videos)
            }
        }
    }
}
