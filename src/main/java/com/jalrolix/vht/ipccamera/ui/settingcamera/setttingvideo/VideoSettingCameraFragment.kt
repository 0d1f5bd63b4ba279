/*
 * Shows and edits a camera's video settings: quality, frame rate and recording duration. When the
 * view is set up, it reads the device serial and recording values from the fragment arguments and
 * starts a VideoInfoLoader once the lifecycle reaches STARTED. It also attaches four
 * click-listener classes to the layout rows. Each apply method shows loading and sends one setting
 * with a 15-second timeout. On a true result it updates the cached videoSettings and the matching
 * label, and it hides loading on both success and exception. The recording fields and
 * videoSettings are the state shared between these steps.
 */
package com.jalrolix.vht.ipccamera.ui.settingcamera.setttingvideo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.navigation.CameraNavigation
import app.camera.binding.ControlPanelBinding
import app.dialog.ui.AppLog
import app.device.request.DeviceRecordingStateRequest
import app.device.request.DeviceVideoInfoResponse
import app.device.request.DeviceVideoSettingRequest
import app.settingcamera.ui.SaveSettingsTask
import app.settingcamera.video.coroutines.BaseVideoSettingFragment
import app.settingcamera.video.coroutines.EncodingClickListener
import app.settingcamera.video.coroutines.FrameRateClickListener
import app.settingcamera.video.coroutines.RecordTimeClickListener
import app.settingcamera.video.coroutines.VideoInfoLoader
import app.settingcamera.video.coroutines.VideoQualityClickListener
import app.settingcamera.video.coroutines.VideoSettingObserver
import app.ui.base.BaseViewModel
import app.ui.isNetworkConnected
import app.ui.dialog.AlertErrorDialog
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeout

class VideoSettingCameraFragment:  BaseVideoSettingFragment<ControlPanelBinding, BaseViewModel>() {

    val logTag = VideoSettingCameraFragment::class.simpleName.toString()
    val viewModel by viewModels<SettingCameraViewModel>()
    override fun getLayoutId(): Int = R.layout.fragment_video_setting_cam_ipc
    override fun setupData() {
        // Observing with viewLifecycleOwner ties the subscription to the view, so messages stop
        // arriving after the view is destroyed.
        viewModel.messageLiveData.observe(viewLifecycleOwner, VideoSettingObserver(this))
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }
    override fun observeViewModel() {
        // A key only overrides its field's default when present, so with no
        // PARAM_RECORDING_DURATION the duration stays 30 and the label below reads "30s". A
        // present but null serial becomes an empty string.
        arguments?.let { arg ->
            if(arg.containsKey("PARAM_DEVICE_SERIAL")){
                deviceSerial = arg.getString("PARAM_DEVICE_SERIAL") ?: ""
            }
            if(arg.containsKey("PARAM_RECORDING_DURATION")){
                recordingDuration = arg.getInt("PARAM_RECORDING_DURATION")
            }
            if(arg.containsKey("PARAM_RECORDING_STATE")){
                recordingState = arg.getInt("PARAM_RECORDING_STATE")
            }
            if(arg.containsKey("PARAM_RECORDING_MODE")){
                recordingMode = arg.getInt("PARAM_RECORDING_MODE")
            }
        }
        // launchWhenStarted suspends the loader whenever the lifecycle drops below STARTED.
        lifecycleScope.launchWhenStarted(VideoInfoLoader(this))
        binding.tvAction.text = "${recordingDuration}s"
    }

    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            cameraNavigation.goBack()
        }
        binding.layoutMiddle.setOnClickListener(EncodingClickListener(this))
        binding.layoutTop.setOnClickListener(FrameRateClickListener(this))
        binding.layoutBottom.setOnClickListener(VideoQualityClickListener(this))
        binding.layoutContent.setOnClickListener(RecordTimeClickListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before any view exists, so the view model is listening before
        // the observers set up in setupData.
        viewModel.registerEventBus()
    }

    /**
     * Stays null until assigned by code outside this file; while null, a successful quality change
     * leaves the subtitle untouched.
     */
    var videoSettings: DeviceVideoInfoResponse? = null
    var deviceSerial: String = ""
    /**
     * These defaults are what requests carry when the arguments lack the matching key.
     */
    private var recordingState: Int = 1
    var recordingDuration: Int = 30
    private var recordingMode = 0

    /**
     * Only this apply method checks connectivity first; without a network it shows a dialog and
     * sends nothing.
     */
    fun applyQuality(param: DeviceVideoSettingRequest) {
        if(context?.isNetworkConnected() == true) {
            lifecycleScope.launchWhenStarted {
                try {
                    setActivityLoading(true)
                    AppLog.logWithTag(logTag, "settingQualityImage start: $param")
                    // A timeout throws TimeoutCancellationException, a subclass of Exception, so
                    // the catch below hides the loading indicator in that case too.
                    val result = withTimeout(15000L) {
                        viewModel.submitSetting(param)
                    }
                    AppLog.logWithTag(logTag, "settingQualityImage response: $result")
                    // A false result leaves both the cache and the label unchanged.
                    if (result) {
                        videoSettings?.let {
                            it.width = param.width
                            it.height = param.height
                            binding.tvSubtitle.text = resolutionLabel(it.width, it.height)
                        }
                    }
                    setActivityLoading(false)
                } catch (e: Exception) {
                    AppLog.logWithTag(logTag, "settingQualityImage e $e")
                    setActivityLoading(false)
                }
            }
        }else{
            // The dialog closes itself when its confirm button is pressed.
            AlertErrorDialog.getOrCreate(requireContext(), -1).apply {
                showDialog()
                setTitleText(getString(R.string.no_connection))
                setConfirmText(R.string.text_close)
                showConfirmButton()
                setOnPositivePressed {
                    it.dismiss()
                }
            }
        }
    }

    // Maps a width/height pair to the quality label shown on screen, "FHD" when nothing else matches
    fun resolutionLabel(width: Int, height: Int): String {
        var name = "FHD"
        // Tracing the checks: 640x480 gives "SD" and 1080x720 gives "HD", but 1280x720 matches no
        // branch and also yields "FHD".
        if (width != 1920 || height != 1080) {
            if (width == 1080 && height == 720) {
                name = "HD"
            } else if (width == 640 && height == 480) {
                name = "SD"
            }
        }
        return name
    }

    /**
     * This method has no connectivity check; a network failure surfaces only as an exception or a
     * timeout in the catch block.
     */
    fun applyFrameRate(param: DeviceVideoSettingRequest) {
        lifecycleScope.launchWhenStarted {
            try {
                setActivityLoading(true)
                AppLog.logWithTag(logTag, "settingFrameRate start: $param")
                val result = withTimeout(15000L) {
                    viewModel.submitSetting(param)
                }
                AppLog.logWithTag(logTag, "settingFrameRate response: ${result}")
                if (result) {
                    videoSettings?.let {
                        it.fps = param.fps
                    }
                    // This label updates on success even when videoSettings is null; for example,
                    // fps 15 shows "15fps".
                    binding.tvTitle.text = "${param.fps}fps"
                }
                setActivityLoading(false)
            } catch (e: Exception) {
                AppLog.logWithTag(logTag, "settingFrameRate e ${e}")
                setActivityLoading(false)
            }
        }
    }

    fun applyRecordTime(time: Int) {
        lifecycleScope.launchWhenStarted {
            try {
                setActivityLoading(true)
                // Only the duration comes from the caller; the state, mode and serial are the
                // values read from the arguments.
                val param = DeviceRecordingStateRequest(
                    state = recordingState,
                    recordingState = recordingMode,
                    deviceId = deviceSerial,
                    videoDuration = time,

                )
                AppLog.logWithTag(logTag, "settingRecordTimeVideo start: $param")
                val result = withTimeout(15000L) {
                    // The SaveSettingsTask is passed Dispatchers.IO, and the 15-second timeout
                    // covers the whole call.
                    CoroutineUtils.runOnIo(Dispatchers.IO) { SaveSettingsTask(viewModel, param).execute() }
                }
                AppLog.logWithTag(logTag, "settingRecordTimeVideo response: ${result}")
                if (result == true) {
                    // For example, time 60 shows "60s". The recordingDuration field keeps its
                    // earlier value.
                    binding.tvAction.text = "${time}s"
                }
                setActivityLoading(false)
            } catch (e: Exception) {
                AppLog.logWithTag(logTag, "settingRecordTimeVideo e ${e}")
                setActivityLoading(false)
            }
        }
    }

    companion object{
        val initialValue = 0
    }

    /**
     * Used by the toolbar's left button; reading this lateinit property before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var cameraNavigation: CameraNavigation
}
