/*
 * Shows and edits a camera's motion-detection and alarm-notification settings. Each view is wired
 * to its own listener object, and each LiveData of an activity-scoped view model to its own
 * observer object, and both receive the fragment itself. observeViewModel reads the camera, detail
 * and capability objects from the arguments, sets the initial switch and section visibility, and
 * asks the view model for device, channel and detection data. Those results come back through the
 * observers registered in setupData. updateMotionSensitivity redraws the sensitivity row for a
 * given level.
 */
package com.jalrolix.vht.device.ui.camera.notificationCamera

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.ui.base.BaseViewModel
import core.smart.home.base.prefs.RxPreferencesImpl
import app.ui.binding.MotionDetectBaseBinding
import ui.callback.StateCallback
import app.camera.notification.BaseNotificationCameraFragment
import app.camera.notification.CameraInfoObserver
import app.camera.notification.DetectionTypeObserver
import app.camera.notification.CameraPlayClickListener
import app.camera.notification.CameraStateObserver
import app.camera.notification.DefenceSaveObserver
import app.camera.notification.CameraViewsShowClickListener
import app.camera.notification.DeviceSyncClickListener
import app.camera.notification.InfoResponseObserver
import app.camera.notification.LoadStateObserver
import app.camera.notification.LongModeClickListener
import app.camera.notification.ModeOneClickListener
import app.camera.notification.ModeSixClickListener
import app.camera.notification.ModeTwoClickListener
import app.camera.notification.MotionDetectToggleClickListener
import app.camera.notification.MotionSensitivityObserver
import app.camera.notification.MotionSettingClickListener
import app.camera.notification.MuteModeClickListener
import app.camera.notification.NotificationStateObserver
import app.camera.notification.OpenTimeScheduleClickListener
import app.camera.notification.PersonDetectClickListener
import app.camera.notification.ResponseErrorObserver
import app.camera.notification.SaveSettingClickListener
import app.camera.notification.ScheduleSaveClickListener
import app.camera.notification.ShortModeClickListener
import app.camera.notification.StreamStopClickListener
import app.camera.notification.TimeScheduleClickListener
import app.camera.notification.TouchHideListener
import com.jalrolix.VTHome.R
import com.jalrolix.vht.core.model.camera.CameraInfo
import com.jalrolix.vht.device.model.camera.CapabilityResponse
import com.jalrolix.vht.device.model.camera.DetailDeviceCameraResponse
import com.jalrolix.vht.device.model.camera.InfoTimeScheduleResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationCameraFragment : BaseNotificationCameraFragment<MotionDetectBaseBinding, BaseViewModel>() {
    /**
     * Rebuilt on every updateMotionSensitivity call, so index i - 1 always refers to the current
     * view's box for level i.
     */
    private var checkBoxes: List<AppCompatCheckBox> = emptyList()
    private val layoutId: Int = R.layout.fragment_notification_camera
    /**
     * viewModels scopes one instance to this fragment, so its LiveData and pending requests
     * outlive this fragment's view but not the fragment itself.
     */
    val viewModel: NotificationCameraViewModel by viewModels()
    /**
     * Stays null when the argument is absent, and then the human/car request and the
     * capability-driven sections are skipped.
     */
    var capabilityResponse: CapabilityResponse? = null
    /**
     * Used only by the toolbar's left button to go back.
     */
    @Inject
    lateinit var deviceNavigation: StateCallback
    private var rxPreference: RxPreferencesImpl? = null
    /**
     * Its defence value decides the alarm switch and mark-detection section at startup.
     */
    private var detailDeviceCamera: DetailDeviceCameraResponse? = null
    /**
     * Supplies deviceSerial and channelNo for every view-model request; with no cameraInfo
     * argument no request is made.
     */
    var cameraInfo: CameraInfo? = null
    var timeScheduleResponse: InfoTimeScheduleResponse? = null

    companion object {
        /**
         * Level value that highlights the start label (startIndexTv) instead of checking a box.
         */
        const val DEFAULT_MODE = 0
    }

    /**
     * Every listener gets this fragment, so it can reach the binding and view model when the click
     * or touch happens.
     */
    override fun setupListeners() {
        binding.pelreNoRl.setOnClickListener(OpenTimeScheduleClickListener(this))
        binding.motionSensitivityLayout.startIndexTv.setOnClickListener(CameraPlayClickListener(this))
        binding.motionSensitivityLayout.item1Cb.setOnClickListener(ModeOneClickListener(this))
        binding.motionSensitivityLayout.item2Cb.setOnClickListener(ModeTwoClickListener(this))
        binding.motionSensitivityLayout.item3Cb.setOnClickListener(DeviceSyncClickListener(this))
        binding.motionSensitivityLayout.item4Cb.setOnClickListener(MotionSettingClickListener(this))
        binding.motionSensitivityLayout.item5Cb.setOnClickListener(StreamStopClickListener(this))
        binding.motionSensitivityLayout.endIndexTv.setOnClickListener(ModeSixClickListener(this))
        binding.rlChooseModeAlarmSound.setOnClickListener(CameraViewsShowClickListener(this))
        binding.alarmSoundLayout.rlLongMode.setOnClickListener(LongModeClickListener(this))
        binding.alarmSoundLayout.rlShortMode.setOnClickListener(ShortModeClickListener(this))
        binding.alarmSoundLayout.rlMuteMode.setOnClickListener(MuteModeClickListener(this))
        binding.bgChooseAlarmSound.setOnTouchListener(TouchHideListener(this))
        binding.rlScheduleSetting.setOnClickListener(TimeScheduleClickListener(this))
        binding.cbItemPerson.setOnClickListener(PersonDetectClickListener(this))
        binding.cbItemImage.setOnClickListener(MotionDetectToggleClickListener(this))
        binding.swAlarmMessage.setOnClickListener(SaveSettingClickListener(this))
        binding.swTimeSchedule.setOnClickListener(ScheduleSaveClickListener(this))
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and old
     * views never receive updates.
     */
    override fun setupData() {
        viewModel.motionSensitivityList.observe(viewLifecycleOwner, MotionSensitivityObserver(this))

        viewModel.enableSimpleResult.observe(viewLifecycleOwner, NotificationStateObserver(this))

        viewModel.enableInfoResult.observe(viewLifecycleOwner, CameraInfoObserver(this))

        viewModel.infoResult.observe(viewLifecycleOwner, DetectionTypeObserver(this))

        viewModel.valueResult.observe(viewLifecycleOwner, ResponseErrorObserver(this))

        viewModel.simpleResult.observe(viewLifecycleOwner, DefenceSaveObserver(this))

        viewModel.deviceDetail.observe(viewLifecycleOwner, CameraStateObserver(this))

        viewModel.cameraInfo.observe(viewLifecycleOwner, InfoResponseObserver(this))

        viewModel.settingResult.observe(viewLifecycleOwner, LoadStateObserver(this))
    }

    /**
     * Hands the fragment-scoped instance to the base class rather than an activity-scoped
     * one.
     */
    override fun createViewModel(): BaseViewModel = viewModel
    override fun observeViewModel() {
        // requireContext throws if the fragment is not attached when this runs.
        rxPreference = RxPreferencesImpl(requireContext())
        arguments?.apply {
            // Each containsKey check lets a missing argument leave its field null instead of
            // failing.
            if (containsKey("cameraInfo")) {
                cameraInfo = getParcelable("cameraInfo")
            }

            if (containsKey("PARAM_DETAIL_CAMERA")) {
                // The value under this key must be a non-null DetailDeviceCameraResponse, because
                // the plain as cast throws otherwise.
                detailDeviceCamera = getSerializable("PARAM_DETAIL_CAMERA") as DetailDeviceCameraResponse
                // Only defence == 1 checks the switch; for example, defence = 0 or a missing value
                // leaves it unchecked and the mark-detection section hidden.
                binding.swAlarmMessage.isChecked = detailDeviceCamera?.defence == 1
                binding.llMarkDetection.isVisible = detailDeviceCamera?.defence != null
                        && detailDeviceCamera?.defence == 1
            }

            if (containsKey("PARAM_CAPABILITY_CAMERA")) {
                capabilityResponse = getSerializable("PARAM_CAPABILITY_CAMERA") as CapabilityResponse
            }

            // Requests start only after the capability argument has been read, because the
            // human/car request depends on it.
            cameraInfo?.let { info ->
                viewModel.getDeviceSettings(info.deviceSerial)

                capabilityResponse?.let { response ->
                    if (response.supportDetectHumanCar != null) {
                        viewModel.getHumanCarDetection(info.deviceSerial, info.channelNo)
                    }
                }

                viewModel.getChannelSettings(info.deviceSerial, channelNo = info.channelNo)
                viewModel.fetchCameraInfo(info.deviceSerial, info.channelNo)
            }
            // Reads the switch state set from defence above, so the detail argument must be
            // handled first. These branches only ever show sections and never hide them.
            capabilityResponse?.let { response ->
                if (response.supportDetectHumanCar != null) {
                    if (binding.swAlarmMessage.isChecked){
                        binding.llDetectHuman.isVisible = true
                    }
                }
                // When the switch is checked, defence was already 1, so llMarkDetection is already
                // visible from the detail step.
                if (response.supportAlarmVoice != null) {
                    if (binding.swAlarmMessage.isChecked){
                        binding.llMarkDetection.isVisible = true
                    }
                }
            }
        }
        // Set on every observeViewModel call, replacing any earlier handler.
        binding.toolbar.setOnLeftClickListener {
            deviceNavigation.navigateUp()
        }
    }

    /**
     * Returns the fragment_notification_camera layout held in layoutId.
     */
    override fun getLayoutId(): Int = layoutId

    // Levels 0 and 6 highlight their labels; levels 1 to 5 check the matching box.
    fun updateMotionSensitivity(level: Int) {
        // Built from the binding at call time, so it always refers to the current view's boxes.
        checkBoxes = listOf(
            binding.motionSensitivityLayout.item1Cb,
            binding.motionSensitivityLayout.item2Cb,
            binding.motionSensitivityLayout.item3Cb,
            binding.motionSensitivityLayout.item4Cb,
            binding.motionSensitivityLayout.item5Cb
        )
        // Example: level 3 falls to else, so both labels turn black and only item3Cb ends up
        // checked.
        when (level) {
            DEFAULT_MODE -> {
                binding.motionSensitivityLayout.startIndexTv.setTextColor(
                    resources.getColor(
                        R.color.colorAccent
                    )
                )
                binding.motionSensitivityLayout.endIndexTv.setTextColor(
                    resources.getColor(
                        R.color.text_black
                    )
                )
            }
            6 -> {
                binding.motionSensitivityLayout.startIndexTv.setTextColor(
                    resources.getColor(
                        R.color.text_black
                    )
                )
                binding.motionSensitivityLayout.endIndexTv.setTextColor(
                    resources.getColor(
                        R.color.colorAccent
                    )
                )
            }
            else -> {
                // Also covers values outside 0 to 6, such as 7 or -1, which leave both labels
                // black.
                binding.motionSensitivityLayout.startIndexTv.setTextColor(
                    resources.getColor(
                        R.color.text_black
                    )
                )
                binding.motionSensitivityLayout.endIndexTv.setTextColor(
                    resources.getColor(
                        R.color.text_black
                    )
                )
            }
        }
        // For level 0, 6 or any value outside 1 to 5, every box is unchecked; otherwise exactly
        // one is checked.
        for (i in 1..5) checkBoxes[i - 1].isChecked = level == i
    }
}
