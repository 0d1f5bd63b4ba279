/*
 * Shows and edits a camera's alarm-notification settings, seeded from fragment arguments and
 * pushed back to the device. observeViewModel reads the arguments into fields, checks the switches
 * and sensitivity buttons from the passed device details, and shows either the motion-detection
 * controls (model "HC22") or the human-detection, LED and mark-detection controls. User actions
 * reach the external click-listener classes, which call back into the public request methods here.
 * Each request method first checks network connectivity, then runs a job under lifecycleScope, or
 * shows a no-connection dialog. ledState, soundState and thumbnailState are fields shared between
 * the arguments, the text updaters and the request results.
 */
package com.jalrolix.vht.ipccamera.ui.settingcamera.notificationalarm

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.alarm.notification.AlarmEventObserver
import app.alarm.notification.AlarmSoundStateClickListener
import app.alarm.notification.BaseAlarmNotificationFragment
import app.alarm.notification.CameraInfoObserver
import app.alarm.notification.RepeatModeClickListener
import app.alarm.notification.RetryClickListener
import app.alarm.notification.ConnectionCheckClickListener
import app.alarm.notification.SaveSettingClickListener
import app.alarm.notification.FragmentClickListener
import app.alarm.notification.AudioSwitchClickListener
import app.alarm.notification.ReloadClickListener
import app.alarm.notification.ConnectionSwitchClickListener
import app.alarm.notification.DeviceInfoClickListener
import app.alarm.notification.ScheduleToggleClickListener
import app.alarm.notification.SetMotionDetectJob
import app.alarm.notification.VideoEncodingClickListener
import app.alarm.notification.ThumbnailStateJob
import app.alarm.notification.ThumbnailToggle
import app.alarm.notification.UpdateNotificationObserver
import app.alarm.notification.ZoneInfoLoader
import app.alarm.notification.AlarmClickListener
import app.camera.binding.MotionSettingsFullBinding
import app.common.StateCallbacks
import app.device.control.ViewUtils
import app.device.request.AlarmSettingRequest
import app.device.request.DeviceInfoResponse
import app.dialog.ui.AppLog
import app.navigation.ScreenCallbacks
import app.ui.preferences.RxPreferences
import app.settingcamera.ui.loadDeviceInfoCoroutine
import app.settingcamera.ui.observeDevice
import app.ui.base.BaseViewModel
import app.ui.dialog.AlertErrorDialog
import app.ui.isNetworkConnected
import app.common.util.newBuilderWithString
import app.common.util.reportDebugToMonitor
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import java.util.Calendar
import ui.callback.StateCallback
import app.common.showView

/**
 * Uses the activity-scoped SettingCameraViewModel as its view model, so the base fragment and this
 * screen share one instance with other fragments of the same activity.
 */
class AlarmNotificationCameraIPCFragment :
    BaseAlarmNotificationFragment<MotionSettingsFullBinding, BaseViewModel>() {
    /**
     * Tag passed to AppLog and DebugReporter in requestSettingAlarm.
     */
    val logTag: String = AlarmNotificationCameraIPCFragment::class.simpleName.toString()
    override fun getLayoutId(): Int =
        R.layout.fragment_setting_alarm_notification

    private var detailSettingCamera: DeviceInfoResponse? = null
    private var deviceRepository: ScreenCallbacks? = null
    lateinit var cameraNavigation: StateCallbacks

    /**
     * activityViewModels() ties the instance to the host activity, so its LiveData outlives this
     * fragment's view.
     */
    val viewModel: SettingCameraViewModel by activityViewModels()
    /**
     * These defaults stand whenever the matching argument key is absent. For example, a missing
     * thumbnail key leaves thumbnailState at 1, so the "on" text is shown.
     */
    var deviceSerial = ""
    var cameraId = ""
    var modelCamera = ""
    private var humanNoteState = 0
    var thumbnailState = 1
    var defaultFlag = 1
    var timeZone = ""

    var ledState = 0
    var soundState = 0
    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    var cameraConfig: StateCallback? = null
    var loadingHelper: RxPreferences? = null

    /**
     * Calls registerEventBus once per fragment creation, before any view-bound work in the later
     * setup callbacks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.registerEventBus()
    }

    /**
     * Each listener is given this fragment so it can read the fields and call the public request
     * and update methods. The toolbar's left button navigates back through cameraNavigation, which
     * must be assigned before the user can tap it.
     */
    override fun initView() {
        binding.apply {
            toolbar.setOnLeftClickListener {
                cameraNavigation.navigateBack()
            }
            humanSwitch.setOnClickListener(ConnectionCheckClickListener(this@AlarmNotificationCameraIPCFragment))
            detectSwitch.setOnClickListener(RepeatModeClickListener(this@AlarmNotificationCameraIPCFragment))
            lowButton.setOnClickListener(FragmentClickListener(this@AlarmNotificationCameraIPCFragment))
            mediumButton.setOnClickListener(ReloadClickListener(this@AlarmNotificationCameraIPCFragment))
            highButton.setOnClickListener(RetryClickListener(this@AlarmNotificationCameraIPCFragment))
            notificationSwitch.setOnClickListener(ConnectionSwitchClickListener(this@AlarmNotificationCameraIPCFragment))
            zoneSettingLayout.setOnClickListener(AlarmClickListener(this@AlarmNotificationCameraIPCFragment))
            statusAlarmText.setOnClickListener(VideoEncodingClickListener(this@AlarmNotificationCameraIPCFragment))
            statusVolumeText.setOnClickListener(AlarmSoundStateClickListener(this@AlarmNotificationCameraIPCFragment))
            ledSwitch.setOnClickListener(SaveSettingClickListener(this@AlarmNotificationCameraIPCFragment))
            markDetectionSwitch.setOnClickListener(AudioSwitchClickListener(this@AlarmNotificationCameraIPCFragment))
            scheduleSettingLayout.setOnClickListener(DeviceInfoClickListener(this@AlarmNotificationCameraIPCFragment))
            scheduleSwitch.setOnClickListener(ScheduleToggleClickListener(this@AlarmNotificationCameraIPCFragment))
        }
    }

    /**
     * The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are re-added when the view is recreated.
     */
    override fun setupData() {
        viewModel.infoLiveData.observe(viewLifecycleOwner, CameraInfoObserver(this))
        viewModel.firmwareInfoLiveData.observe(
            viewLifecycleOwner,
            UpdateNotificationObserver(this)
        )
        viewModel.messageLiveData.observe(viewLifecycleOwner, AlarmEventObserver(this))
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Reads only the keys that are present. Setting viewModel.deviceId here lets the later
        // device-observing coroutine and view-model calls target the serial.
        arguments?.apply {
            if (containsKey("PARAM_DEVICE_SERIAL")) {
                deviceSerial = getString("PARAM_DEVICE_SERIAL", "")
                viewModel.deviceId = (deviceSerial)
            }
            if (containsKey("PARAM_DETAIL_SETTING_CAMERA")) {
                detailSettingCamera =
                    getParcelable("PARAM_DETAIL_SETTING_CAMERA")
            }
            if (containsKey("PARAM_MODEL_CAMERA")) {
                modelCamera = getString("PARAM_MODEL_CAMERA", "")
            }

            if (containsKey("id")) {
                cameraId = getString("id", "")
            }

            if (containsKey("PARAM_IS_THUMBNAIL")) {
                thumbnailState = getInt("PARAM_IS_THUMBNAIL")
            }
            if (containsKey("PARAM_SETTING_ALARM_LED_STATE")) {
                ledState = getInt("PARAM_SETTING_ALARM_LED_STATE")
            }
            if (containsKey("PARAM_SETTING_ALARM_SOUND_STATE")) {
                soundState =
                    getInt("PARAM_SETTING_ALARM_SOUND_STATE")
            }
            // The mark-detection switch is checked only when the value is exactly 1. Any other
            // value, such as 2, leaves it unchecked.
            if (containsKey("PARAM_SETTING_HUMAN_NOTE")) {
                humanNoteState = getInt("PARAM_SETTING_HUMAN_NOTE")
                binding.markDetectionSwitch.isChecked = humanNoteState == 1
            }
            // The key is already known to exist, so the device's default time-zone name applies
            // only when the stored value is null.
            if (containsKey("PARAM_TYPE_TIME_ZONE_CAMERA")) {
                timeZone =
                    getString(
                        "PARAM_TYPE_TIME_ZONE_CAMERA",
                        Calendar.getInstance().timeZone.displayName
                    )
            }
        }

        // Sensitivity 0, 1 or 2 checks exactly one of low, medium or high. Any other value leaves
        // all three unchecked. With no details passed, the layout's own checked states stay as
        // they are.
        detailSettingCamera?.let { detail ->
            binding.apply {
                detectSwitch.isChecked = detail.motionDetectState == 1
                humanSwitch.isChecked = detail.humanDetectState == 1
                lowButton.isChecked = detail.motionSensitivity == 0
                mediumButton.isChecked = detail.motionSensitivity == 1
                highButton.isChecked = detail.motionSensitivity == 2
            }
        }

        // HC22 uses motion detection, other models use human detection
        val switch = if (modelCamera == "HC22") {
            binding.clSettingDetect.showView()
            binding.clSensitivityMotion.showView()
            ViewUtils.hide(binding.clSettingHuman)
            ViewUtils.hide(binding.clSettingLED)
            ViewUtils.hide(binding.clMarkDetection)
            binding.detectSwitch
        } else {
            ViewUtils.hide(binding.clSettingDetect)
            ViewUtils.hide(binding.clSensitivityMotion)
            binding.clSettingHuman.showView()
            binding.clSettingLED.showView()
            binding.clMarkDetection.showView()
            binding.humanSwitch
        }
        // Runs after the switches are checked from the details, so the enabled state matches the
        // switch that governs this model. For example, with an unchecked detectSwitch on "HC22",
        // the overlay is shown and the dependent controls are disabled.
        setControlsEnabled(switch.isChecked)

        // Both texts depend on fields filled from the arguments above, so they must run after that
        // block.
        updateThumbnailText()
        //update text volume
        updateSoundText()

        // Launched in the view's lifecycle scope, so it stops when the view is destroyed and
        // starts again when the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch { observeDevice(viewModel, deviceSerial) }

        // The loader runs only while the lifecycle is at least STARTED and suspends otherwise.
        lifecycleScope.launchWhenStarted(ZoneInfoLoader(this@AlarmNotificationCameraIPCFragment))
    }

    /**
     * Maps soundState 0, 1 and 2 to the silent, gentle and repeated texts. Any other value leaves
     * the previous text in place. The LED switch is synced here too, so one call refreshes both
     * after ledState or soundState change.
     */
    fun updateSoundText() {
        binding.apply {
            when (soundState) {
                0 -> statusVolumeText.text = getText(R.string.string_setting_alarm_sound_silent)
                1 -> statusVolumeText.text = getText(R.string.string_setting_alarm_sound_gentle)
                2 -> statusVolumeText.text = getText(R.string.string_setting_sound_repeated)
            }
            ledSwitch.isChecked = ledState == 1
        }
    }

    /**
     * When disabled, shows the disableView overlay and turns off the notification, LED,
     * mark-detection and sensitivity controls. The high button follows the flag directly in both
     * cases.
     */
    fun setControlsEnabled(enabled: Boolean) {
        binding.apply {
            if (!enabled) {
                disableView.showView()
                notificationSwitch.isEnabled = false
                ledSwitch.isEnabled = false
                markDetectionSwitch.isEnabled = false
                lowButton.isEnabled = false
                mediumButton.isEnabled = false
            } else {
                ViewUtils.hide(disableView)
                notificationSwitch.isEnabled = true
                ledSwitch.isEnabled = true
                markDetectionSwitch.isEnabled = true
                lowButton.isEnabled = true
                mediumButton.isEnabled = true
            }
            highButton.isEnabled = enabled
        }
    }

    /**
     * Only thumbnailState == 1 shows the "on" text. Every other value, including 0, shows "off".
     */
    fun updateThumbnailText() {
        binding.statusAlarmText.text = getString(
            if (thumbnailState == 1) R.string.string_setting_is_thumbnail_on
            else R.string.string_setting_is_thumbnail_off
        )
    }

    /**
     * handleLedSoundState is passed unchanged to the job. Model "HC22" also sends the current
     * motion-detection state and sensitivity, while other models send only the flag.
     */
    fun requestAlarmSetting(handleLedSoundState: Int) {
        val context = context
        // The context is captured once, so a detached fragment (null context) takes the dialog
        // branch. There, requireContext() would throw.
        if (context != null && context.isNetworkConnected()) {
            binding.apply {
                if (modelCamera == "HC22") {
                    val detectState = if (detectSwitch.isChecked) 1 else 0
                    // "0", "1", "2" = low, medium, high sensitivity
                    val sensitivity = when {
                        lowButton.isChecked -> "0"
                        mediumButton.isChecked -> "1"
                        else -> "2"
                    }
                    lifecycleScope.launchWhenStarted(
                        ThumbnailStateJob(
                            this@AlarmNotificationCameraIPCFragment,
                            detectState,
                            sensitivity,
                            handleLedSoundState
                        )
                    )
                } else {
                    lifecycleScope.launchWhenStarted(
                        ThumbnailToggle(
                            this@AlarmNotificationCameraIPCFragment,
                            handleLedSoundState
                        )
                    )
                }
            }

        } else {
            // The dialog uses the same no-connection setup as in the other request methods. Its
            // confirm button only dismisses it, so no retry happens.
            AlertErrorDialog.getOrCreate(requireContext(), -1)
                .apply {
                    showDialog()
                    setTitleText(getString(R.string.no_connection))
                    setConfirmText(R.string.text_close)
                    showConfirmButton()
                    setOnPositivePressed { errorDialog -> errorDialog.dismiss() }
                }
        }
    }

    /**
     * Always sends the motion-detection switch and sensitivity, whatever the camera model, using
     * the same first-checked-wins mapping as requestAlarmSetting.
     */
    fun requestDetectionSettings() {
        val context = context
        if (context != null && context.isNetworkConnected()) {
            binding.apply {
                val detectState = if (detectSwitch.isChecked) 1 else 0
                // "0", "1", "2" = low, medium, high sensitivity
                val sensitivity = when {
                    lowButton.isChecked -> "0"
                    mediumButton.isChecked -> "1"
                    else -> "2"
                }
                lifecycleScope.launchWhenStarted(
                    SetMotionDetectJob(
                        this@AlarmNotificationCameraIPCFragment,
                        detectState,
                        sensitivity
                    )
                )
            }
        } else {
            AlertErrorDialog.getOrCreate(requireContext(), -1)
                .apply {
                    showDialog()
                    setTitleText(getString(R.string.no_connection))
                    setConfirmText(R.string.text_close)
                    showConfirmButton()
                    setOnPositivePressed { errorDialog -> errorDialog.dismiss() }
                }
        }
    }

    /**
     * Sends the full alarm request. Only on a true result are ledState and soundState copied from
     * the request and the sound text and LED switch refreshed, so a false result leaves the screen
     * showing the previous values.
     */
    fun requestSettingAlarm(alarmSettingRequest: AlarmSettingRequest) {
        val context = context
        if (context != null && context.isNetworkConnected()) {
            // The block runs only while the fragment is at least STARTED, so the UI updates after
            // the network call are not applied while it is stopped.
            lifecycleScope.launchWhenStarted {
                try {
                    setActivityLoading(true)
                    AppLog.logWithTag(logTag, "settingAlarmCamera start: $alarmSettingRequest")
                    // The device call runs on Dispatchers.IO and is cancelled after 15000 ms. The
                    // timeout exception is an Exception subtype, so it reaches the catch below and
                    // clears the loading indicator.
                    val result = withTimeout(15000L) {
                        withContext(Dispatchers.IO) {
                            loadDeviceInfoCoroutine(
                                viewModel,
                                alarmSettingRequest
                            )
                        } as Boolean
                    }
                    if (result) {
                        this@AlarmNotificationCameraIPCFragment.ledState =
                            alarmSettingRequest.whiteLedState
                        this@AlarmNotificationCameraIPCFragment.soundState =
                            alarmSettingRequest.soundState
                        updateSoundText()
                    }

                    AppLog.logWithTag(logTag, "settingAlarmCamera response: $result")

                    // The loading indicator is cleared on both true and false results.
                    setActivityLoading(false)
                } catch (e: Exception) {
                    reportDebugToMonitor(
                        e,
                        newBuilderWithString("settingAlarmCamera e "),
                        AppLog,
                        logTag
                    )
                    setActivityLoading(false)
                }
            }
        } else {
            // Without connectivity, no request is sent and the loading state is never touched.
            AlertErrorDialog.getOrCreate(requireContext(), -1)
                .apply {
                    showDialog()
                    setTitleText(getString(R.string.no_connection))
                    setConfirmText(R.string.text_close)
                    showConfirmButton()
                    setOnPositivePressed { errorDialog -> errorDialog.dismiss() }
                }
        }
    }
}
