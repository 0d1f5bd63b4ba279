/*
 * Fragment for a camera's settings screen. It reads the device serial, name, id and model from its
 * arguments, then fetches the device's settings off the main thread with a 30-second limit and
 * copies them into toggles and text views through bindSettings. Only after that succeeds does it
 * launch a follow-up fetch coroutine; any failure shows a dialog instead. initView gives each row
 * its own listener object, each built with this fragment. Those listeners, the observers and
 * showStorage share state through the public fields and the activity-scoped view model.
 */
package com.jalrolix.vht.ipccamera.ui.settingcamera

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ui.preferences.RxPreferences
import app.ui.dialog.AlertErrorDialog
import app.device.control.show
import app.ui.base.BaseViewModel
import app.ui.navigation.CameraNavigation
import app.camera.binding.CameraSettingsBindingImpl
import app.dialog.ui.AppLog
import app.device.request.DeviceInfoResponse
import app.device.request.DeviceVideoInfoResponse
import app.device.request.DeviceVideoSettingRequest
import app.device.request.DeviceSdCardInfoResponse
import app.settingcamera.ui.AudioToggleClickListener
import app.settingcamera.ui.cameraRequestCoroutine
import app.settingcamera.ui.CameraSettingClickListener
import app.settingcamera.ui.CameraStateObserver
import app.settingcamera.ui.CameraToggleClickListener
import app.settingcamera.ui.ConnectionCheckClickListener
import app.settingcamera.ui.CopyLinkClickListener
import app.settingcamera.ui.DatePickerClickListener
import app.settingcamera.ui.DeleteDeviceClickListener
import app.settingcamera.ui.DevelopingFeatureClickListener
import app.settingcamera.ui.DeviceDetailClickListener
import app.settingcamera.ui.DeviceInfoClickListener
import app.settingcamera.ui.OpenCardSettingClickListener
import app.settingcamera.ui.EditNameObserver
import app.settingcamera.ui.FeatureInDevelopmentClickListener
import app.settingcamera.ui.FetchCameraInfoCoroutine
import app.settingcamera.ui.OnvifToggleListener
import app.settingcamera.ui.OpenAlarmSettingClickListener
import app.settingcamera.ui.OpenDeviceInfoClickListener
import app.settingcamera.ui.OpenDeviceSettingsClickListener
import app.settingcamera.ui.OpenFrameRateSheetClickListener
import app.settingcamera.ui.OpenZoneSettingClickListener
import app.settingcamera.ui.QualityImageClickListener
import app.settingcamera.ui.RecordModeClickListener
import app.settingcamera.ui.RecordingSettingClickListener
import app.settingcamera.ui.SettingCameraClickListener
import app.settingcamera.ui.SettingCameraFragmentBase
import app.settingcamera.ui.SettingEventObserver
import app.settingcamera.ui.CloudSetupCoroutine
import app.settingcamera.ui.MotionTrackingToggleTask
import app.settingcamera.ui.SetRecordModeJob
import app.settingcamera.ui.ShowSheetClickListener
import app.settingcamera.ui.ToggleClickListener
import app.settingcamera.ui.VideoEncodingClickListener
import app.settingcamera.ui.VideoEncodingSheetClickListener
import app.camera.cloud.CameraRepository
import ui.callback.StateCallback
import com.jalrolix.VTHome.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class SettingCameraIPCFragment : SettingCameraFragmentBase<CameraSettingsBindingImpl, BaseViewModel>(){
    val logTag = SettingCameraIPCFragment::class.simpleName.toString()
    /**
     * Scoped to the hosting activity, so other fragments in that activity that use the same type
     * get this instance and its state.
     */
    val viewModel by activityViewModels<SettingCameraViewModel>()
    @Inject
    lateinit var deviceNavigation: StateCallback
    @Inject
    lateinit var cameraNavigation: CameraNavigation
    @Inject
    lateinit var repository : CameraRepository
    @Inject
    lateinit var helper : RxPreferences
    val layoutRes = R.layout.fragment_setting_cam_ipc
    var cameraName: String = ""
    var cameraId: String = ""
    var deviceSerial: String = ""
    var modelCamera: String = ""
    /**
     * Assigned only by bindSettings after a successful fetch; null until then, so the rows that
     * read it do nothing or use their defaults.
     */
    var settingInfo: DeviceInfoResponse? = null
    var settingsHolder: DeviceVideoInfoResponse? = null

    override fun getLayoutId(): Int = layoutRes

    override fun createViewModel(): BaseViewModel =
        viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, before any view exists, so the view model is listening
        // before setupData attaches its observers.
        viewModel.registerEventBus()
    }

    override fun setupData() {
        // SetupDataCoroutine runs on the IO dispatcher, so any view work inside it has to switch
        // back to the main thread.
        lifecycleScope.launch(Dispatchers.IO) { CloudSetupCoroutine(this@SettingCameraIPCFragment).run() }

        // All three observers are bound to viewLifecycleOwner, so they are removed when the view
        // is destroyed and re-added if the view is rebuilt.
        viewModel.resultLiveData.observe(viewLifecycleOwner, CameraStateObserver(this))

        viewModel.firmwareUpdateLiveData.observe(viewLifecycleOwner, EditNameObserver(this))

        viewModel.messageLiveData.observe(viewLifecycleOwner, SettingEventObserver(this))
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each key is read only if present, so a missing key leaves the field at its previous
        // value, which starts as an empty string. A key present with a null value also becomes an
        // empty string through orEmpty.
        val bundlePassed = arguments
        if (bundlePassed != null) {
            if (bundlePassed.containsKey("id")) {
                cameraId = bundlePassed.getString("id").orEmpty()
            }
            if (bundlePassed.containsKey("PARAM_DEVICE_SERIAL")) {
                deviceSerial = bundlePassed.getString("PARAM_DEVICE_SERIAL").orEmpty()
                // Copies the serial into the shared view model so code that reads deviceId sees
                // the same device.
                viewModel.deviceId = deviceSerial
            }
            if (bundlePassed.containsKey("name")) {
                cameraName = bundlePassed.getString("name").orEmpty()
            }

            if (bundlePassed.containsKey("PARAM_MODEL_CAMERA")) {
                modelCamera = bundlePassed.getString("PARAM_MODEL_CAMERA").orEmpty()
            }
        }
        // Only an exact match on this model string shows the follow-action label and switch. Any
        // other model keeps the visibility set in the layout.
        if (modelCamera == "HC22") {
            binding.tvFollowAction.show()
            binding.swTurnOffFollowAction.show()
        }
        // Runs after the arguments are read, because the request below uses deviceSerial.
        loadSettingInfo()
    }

    override fun initView() {
        binding.toolBar.setOnLeftClickListener {
            deviceNavigation.back()
        }

        binding.ivOpenSettingCamera.setOnClickListener(DatePickerClickListener(this) )

        binding.btDelete.setOnClickListener(DeleteDeviceClickListener(this))

        binding.swTurnOffFollowAction.setOnClickListener(ConnectionCheckClickListener(this))

        binding.swTurnOffLed.setOnClickListener(AudioToggleClickListener(this))

        binding.swStatusPrivateMode.setOnClickListener(ToggleClickListener(this))

        binding.swStatusOnVif.setOnClickListener(CameraToggleClickListener(this))

        binding.tvStatusNightMode.setOnClickListener(DevelopingFeatureClickListener(this))

        binding.imStatusFlipImage.setOnClickListener(SettingCameraClickListener(this))

        binding.clNotificationAlarm.setOnClickListener(OpenAlarmSettingClickListener(this))

        binding.clRecordMode.setOnClickListener(RecordModeClickListener(this))

        binding.swTurnOffImageEncoding.setOnClickListener(FeatureInDevelopmentClickListener(this))

        binding.clTimeZone.setOnClickListener(DeviceDetailClickListener(this))

        binding.clFrameRate.setOnClickListener(OpenFrameRateSheetClickListener(this))

        binding.clQualityImage.setOnClickListener(QualityImageClickListener(this))

        binding.clVideoEncoding.setOnClickListener(VideoEncodingSheetClickListener(this))

        binding.clVolume.setOnClickListener(VideoEncodingClickListener(this))

        binding.clSettingZone.setOnClickListener(OpenZoneSettingClickListener(this))

        binding.clSettingVideo.setOnClickListener(RecordingSettingClickListener(this) )

        // swOnVIF has both a click listener and a checked-change listener. On a CompoundButton,
        // setting isChecked in code also fires the checked-change listener, so OnvifToggleListener
        // runs when bindSettings applies the device's value.
        binding.swStatusOnVif.setOnCheckedChangeListener(OnvifToggleListener(this))
    }



    /**
     * Sizes are divided by 1024 and shown as GB. For example, free = 30720 gives "30.0GB".
     */
    fun showStorage(noStorage: Boolean, sdCard: DeviceSdCardInfoResponse?) {
        // The card info text is made visible in every case; the branches below decide only its
        // text, its color and the two storage rows' listeners.
        binding.tvInforCard.show()
        if (noStorage) {
            binding.tvInforCard.setTextColor(
                requireContext().getColor(
                    R.color.color_title_login
                )
            )
            binding.viewCloud.setOnClickListener(CameraSettingClickListener(this))
            binding.clCard.setOnClickListener(ShowSheetClickListener(this))

        } else {
            // With a card present but total 0, the storage rows get a separate pair of listeners
            // and the info text is not changed.
            if (sdCard!!.totalBytes == 0L){
                binding.viewCloud.setOnClickListener(OpenDeviceInfoClickListener(this))
                binding.clCard.setOnClickListener(OpenCardSettingClickListener(this))
            } else {
                // String.format uses the default locale, so the decimal separator can be a comma
                // on some devices.
                val totalSize = String.format("%.1f", sdCard.totalBytes / 1024.0)

                val useSize = String.format("%.1f", sdCard.usedBytes / 1024.0)

                val remainSize = String.format("%.1f", sdCard.availBytes / 1024.0)

                // With nothing used, the free space is shown in black, and the storage row
                // listeners are not reassigned in this branch.
                if (sdCard.usedBytes == 0L) {
                    binding.tvInforCard.text = "${remainSize}GB"
                    binding.tvInforCard.setTextColor((requireContext().getColor(com.tuya.sdk.log.R.color.black)))
                } else {
                    // Below 200 free units the full-card message replaces the size. For example,
                    // free = 150 shows the message, while free = 204 shows "0.2GB".
                    if(sdCard.availBytes < 200){
                        binding.tvInforCard.text = getString(R.string.string_full_memory_card)
                        binding.tvInforCard.setTextColor((requireContext().getColor(R.color.color_title_login)))

                    } else {
                        binding.tvInforCard.text = "${remainSize}GB"
                        binding.tvInforCard.setTextColor((requireContext().getColor(com.tuya.sdk.log.R.color.black)))
                    }
                    binding.viewCloud.setOnClickListener(OpenDeviceSettingsClickListener(this))
                    binding.clCard.setOnClickListener(DeviceInfoClickListener(this))
                }
            }
        }
    }

    fun loadSettingInfo(){
        // launchWhenStarted suspends the block while the fragment is below STARTED. lifecycleScope
        // runs on the main dispatcher, so the view updates here happen on the UI thread.
        lifecycleScope.launchWhenStarted {
            try {
                setActivityLoading(true)
                AppLog.logWithTag(logTag, "getInformationSettingCamera start: ${deviceSerial}")
                // A request that takes longer than 30000 ms is cancelled and throws
                // TimeoutCancellationException. That is an Exception, so the catch below shows the
                // disconnected dialog.
                val responseInfoCamera = withTimeout(30000L) {
                    withContext(Dispatchers.IO) { cameraRequestCoroutine(deviceSerial, viewModel) }
                }
                AppLog.logWithTag(logTag, "getInformationSettingCamera response: $responseInfoCamera")
                // Passes the enclosing fragment explicitly, because inside this block this refers
                // to the coroutine scope.
                bindSettings(this@SettingCameraIPCFragment, responseInfoCamera)
                setActivityLoading(false)

                // Launched only on the success path, so the follow-up fetch never starts if the
                // first request failed or timed out.
                lifecycleScope.launchWhenStarted(FetchCameraInfoCoroutine(this@SettingCameraIPCFragment))
            }catch (e: Exception){
                AppLog.logWithTag(logTag, "getInformationSettingCamera e ${e.message}")
                // The loading indicator is cleared on both paths, so a failed request does not
                // leave it showing.
                setActivityLoading(false)
                // Built from requireContext(), which throws if the fragment is detached when the
                // error arrives.
                val dialog = AlertErrorDialog.getOrCreate(requireContext(), -1)
                with(dialog) {
                    showDialog().setCancelable(true)
                    setTitleText(this@SettingCameraIPCFragment.getString(R.string.disconnected_camera))
                    setConfirmText(R.string.text_close)
                    showDialog()
                    // The listener is attached after showDialog() and only dismisses the dialog;
                    // it does not retry the request.
                    setOnPositivePressed {
                        it.dismiss()
                    }
                }
            }
        }
    }

    /** Sends the motion-tracking (follow) switch's state; the follow switch's listener calls it. */
    suspend fun requestChangeSwitch(state: Int) = MotionTrackingToggleTask(this, state).execute()

    /** Sends record mode 0 (all day) or 1 (on motion), chosen in the record-state sheet. */
    fun setRecordMode(mode: Int) {
        lifecycleScope.launch { SetRecordModeJob(this@SettingCameraIPCFragment, mode).run() }
    }

    /**
     * Sends a frame rate, quality or encoding chosen in a sheet; once the camera takes it, the rows
     * show the camera's video settings read again.
     */
    fun applyVideoSetting(param: DeviceVideoSettingRequest) {
        lifecycleScope.launchWhenStarted {
            try {
                setActivityLoading(true)
                val result = withTimeout(15000L) { viewModel.submitSetting(param) }
                setActivityLoading(false)
                if (result) FetchCameraInfoCoroutine(this@SettingCameraIPCFragment)(this)
            } catch (e: Exception) {
                AppLog.logWithTag(logTag, "settingVideo e $e")
                setActivityLoading(false)
            }
        }
    }

    // Maps a width and height to a quality label; anything not listed counts as FHD.
    fun resolutionLabel(width: Int, height: Int): String {
        var resolution = "FHD"
        if (width != 1920 || height != 1080) {
            if (width == 1080 && height == 720) {
                resolution = "HD"
            } else if (width == 640 && height == 480) {
                resolution = "SD"
            }
        }
        return resolution
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0

        /**
         * Sits in the companion and takes the fragment as an argument, so callers such as
         * loadSettingInfo pass the instance in. It touches views, so it must be called on the main
         * thread while the binding exists.
         */
        fun bindSettings( fragment: SettingCameraIPCFragment, settings: DeviceInfoResponse) {
            fragment.settingInfo = settings
            // A state counts as on only when it equals 1. Any other value, such as 0 or 2, leaves
            // the toggle unchecked.
            fragment.binding.swTurnOffFollowAction.isChecked = settings.motionTrackingState == 1
            fragment.binding.swStatusPrivateMode.isChecked = settings.privacyModeState == 1
            fragment.binding.swTurnOffLed.isChecked = settings.statusLedState == 1
            fragment.binding.tvStatusRecordMode.text =
                fragment.getString(if (settings.recordingMode == 0) R.string.string_24h else R.string.string_state_motion)
            fragment.binding.tvStatuTimeZone.text = settings.timeZone
            fragment.binding.tvValueVolume.text = settings.speakerVolume.toString()
            fragment.binding.swStatusOnVif.isChecked = settings.onvifState == 1
            // A null link is shown as empty text.
            fragment.binding.tvLinkOnvif.text = settings.onVifLink ?: ""
            // Attached again on each call, replacing any earlier copy listener.
            fragment.binding.ivCopy.setOnClickListener(CopyLinkClickListener(fragment))
        }
    }

}
