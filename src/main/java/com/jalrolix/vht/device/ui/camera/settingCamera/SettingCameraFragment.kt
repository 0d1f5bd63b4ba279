/*
 * Shows and edits the settings of one camera, using a view model and a shared view model that are
 * both scoped to the activity. The fragment arguments supply the camera info, device data and
 * capability record. The serial from the camera info starts the status and info loads, and the
 * capability record decides which optional rows are shown. Each observer and listener helper is
 * given the fragment itself, so the public mutable fields here are the state those helpers can
 * reach. Both exit paths publish the current title text to the shared view model before navigating
 * up.
 */
package com.jalrolix.vht.device.ui.camera.settingCamera

import app.ui.binding.SettingsBinding
import android.view.View
import androidx.fragment.app.activityViewModels
import app.camera.settings.ActivateResultObserver
import app.camera.settings.CameraDetailClickListener
import app.camera.settings.CameraInfoObserver
import app.camera.settings.CameraNameClickListener
import app.camera.settings.ChannelClickListener
import app.camera.settings.CloseClickListener
import app.camera.settings.DeleteButtonShowListener
import app.camera.settings.DeleteButtonTouchListener
import app.camera.settings.DeleteDeviceClickListener
import app.camera.settings.DeviceInfoObserver
import app.camera.settings.DeviceNameObserver
import app.camera.settings.EncryptToggleClickListener
import app.camera.settings.NavigateCapabilityClickListener
import app.camera.settings.NavigateDetailClickListener
import app.camera.settings.ResultCodeObserver
import app.camera.settings.ResultStateObserver
import app.camera.settings.SettingCameraHiltFragment
import app.camera.settings.SettingsBackClickListener
import app.camera.settings.SimpleResponseObserver
import app.camera.settings.SwitchInfoObserver
import app.camera.settings.NightModeToggleClickListener
import app.camera.settings.TimeFormatToggleClickListener
import app.camera.settings.TimeZoneToggleClickListener
import app.camera.settings.StorageToggleClickListener
import app.camera.settings.TimeFormatAdapter
import app.camera.settings.TimeFormatObserver
import app.camera.settings.SettingsDataApplier
import app.camera.settings.TimeSettingClickListener
import app.camera.settings.TimeZoneObserver
import app.device.control.DateFormatOption
import app.navigation.ScreenCallbacks
import app.ui.preferences.RxPreferences
import app.ui.base.BaseViewModel
import app.ui.base.Cancellable
import com.jalrolix.VTHome.R
import com.jalrolix.vht.core.model.camera.CameraInfo
import com.jalrolix.vht.device.model.camera.CapabilityResponse
import com.jalrolix.vht.device.model.camera.DetailDeviceCameraResponse
import com.jalrolix.vht.device.model.camera.SwitchInfoResponse
import com.jalrolix.vht.device.model.camera.TimeZoneResponse
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.ShareViewModel
import javax.inject.Inject
import ui.callback.StateCallback

/**
 * Implementing Cancellable gives a second exit, cancel(), that has the same effect as the
 * toolbar's left button.
 */
class SettingCameraFragment : SettingCameraHiltFragment<SettingsBinding, BaseViewModel>(), Cancellable {

    /**
     * Scoped to the activity, so the same instance and its loaded results are shared with other
     * fragments in that activity.
     */
    val settingCameraViewModel: SettingCameraViewModel by activityViewModels()

    private val shareViewModel: ShareViewModel by activityViewModels()

    @Inject
    lateinit var deviceNavigation: StateCallback

    /**
     * Set only from the "cameraInfo" argument. While it is null, no camera loads are started.
     */
    var cameraInfo: CameraInfo? = null

    @Inject
    lateinit var rxPreferences: RxPreferences

    var deviceData: DeviceDataResponse? = null
    var detailResponse: DetailDeviceCameraResponse? = null
    var timeZoneResponse: TimeZoneResponse? = null

    private val layoutId = R.layout.fragment_setting_camera
    var deviceName: String = ""
    /**
     * Starts at DEFAULT_VALUE, which is 0.
     */
    var selectedIndex = DEFAULT_VALUE
    var switchInfoList: MutableList<SwitchInfoResponse> = mutableListOf()
    var deviceSerial = ""
    /**
     * Lazy because requireContext() throws before the fragment is attached. It is first built when
     * observeViewModel assigns it to the list.
     */
    val settingAdapter by lazy { TimeFormatAdapter(requireContext(), SettingsDataApplier(this)) }

    /**
     * Every observer is tied to viewLifecycleOwner, so it detaches when the view is destroyed and
     * does not stay active after that view is gone.
     */
    override fun setupData() {
        settingCameraViewModel.deleteResult.observe(viewLifecycleOwner, ResultStateObserver(this))
        settingCameraViewModel.statusResult.observe(viewLifecycleOwner, SwitchInfoObserver(this))
        settingCameraViewModel.infoResult.observe(viewLifecycleOwner, CameraInfoObserver(this))
        shareViewModel.errorLiveData.observe(viewLifecycleOwner, DeviceNameObserver(this))
        settingCameraViewModel.setNameResult.observe(viewLifecycleOwner, SimpleResponseObserver(this))
        settingCameraViewModel.setPasswordResult.observe(viewLifecycleOwner, ActivateResultObserver(this))
        settingCameraViewModel.timeZoneResult.observe(viewLifecycleOwner, TimeZoneObserver(this))
        settingCameraViewModel.setTimeZoneResult.observe(viewLifecycleOwner, ResultCodeObserver(this))
        settingCameraViewModel.statusItems.observe(viewLifecycleOwner, TimeFormatObserver(this))
        settingCameraViewModel.cameraListResult.observe(viewLifecycleOwner, DeviceInfoObserver(this))
    }

    /**
     * Hands the base class the same activity-scoped instance that this fragment observes.
     */
    override fun createViewModel(): BaseViewModel {
        return settingCameraViewModel
    }

    var isSwitchChecked = false
    var capabilityResponse : CapabilityResponse? = null

    @Inject
    lateinit var appNavigation: ScreenCallbacks

    /**
     * Does nothing with arguments when the bundle is null, but the date format list and adapter
     * are still set up below.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        arguments?.let { bundle ->
            cameraInfo = bundle.getParcelable<CameraInfo>("cameraInfo")
            cameraInfo?.let { info ->
                settingCameraViewModel.loadCameraStatus(info.deviceSerial)
                deviceSerial = info.deviceSerial
                settingCameraViewModel.fetchDeviceInfo(deviceSerial)
                settingCameraViewModel.fetchDeviceStatus(deviceSerial)
            }

            // The containsKey check skips a missing key, but the cast still throws if the stored
            // value is null or of another type.
            if (bundle.containsKey("DEVICE_ITEM")) {
                deviceData = bundle.getSerializable("DEVICE_ITEM") as DeviceDataResponse
            }

            // Same rule as above: the stored value must be a CapabilityResponse.
            if (bundle.containsKey("PARAM_CAPABILITY_CAMERA")) {
                capabilityResponse = bundle.getSerializable("PARAM_CAPABILITY_CAMERA") as CapabilityResponse
            }

            // If the key was absent, this uses whatever value deviceData already held, since the
            // field is never reset here.
            deviceData?.let {
                binding.deviceNameTitle.setText(it.name)
            }

            // Rows are only switched to VISIBLE, never hidden, so with no capability record they
            // keep their layout default.
            capabilityResponse?.let {
                // A non-null field counts as support, whatever its value is. For example, a record
                // with only supportBackLight set reveals irSetting alone.
                if (it.supportNightVisionMode != null) {
                    binding.advancedPictureSetting.visibility = View.VISIBLE
                }
                if (it.supportBackLight != null) {
                    binding.irSetting.visibility = View.VISIBLE
                }
            }

        }

        // Only the first three date format options are offered
        settingCameraViewModel.statusItems.setValue(ArrayList(DateFormatOption.values().take(3)))

        // Attached after the option list is posted. The items themselves reach the screen through
        // the TimeFormatObserver registered in setupData.
        binding.timeFormatList.adapter = settingAdapter
    }

    /**
     * Wires every row and toggle to a helper that receives this fragment. The toggles are wired
     * through getToggleButton() rather than the row view.
     */
    override fun initView() {
        // Reads the title text at click time, so a name the user has edited is what gets published
        // to the shared view model.
        binding.toolbar.setOnLeftClickListener {
            deviceName = binding.deviceNameTitle.text.toString()
            shareViewModel.errorLiveData.setValue(deviceName)
            deviceNavigation.navigateUp()
        }
        binding.deviceNameLayout.setOnClickListener(CameraNameClickListener(this))
        binding.alarmMessageSetting.setOnClickListener(CameraDetailClickListener(this))
        binding.introduceSetting.setOnClickListener(TimeSettingClickListener(this))
        binding.deleteButton.setOnClickListener(DeleteDeviceClickListener(this))
        binding.storageSetting.getToggleButton().setOnClickListener(StorageToggleClickListener(this))
        binding.timeZoneSetting.getToggleButton().setOnClickListener(TimeZoneToggleClickListener(this))
        binding.nightModeSetting.getToggleButton().setOnClickListener(NightModeToggleClickListener(this))
        binding.timeFormatSetting.getToggleButton().setOnClickListener(TimeFormatToggleClickListener(this))
        binding.changePasswordSetting.setOnClickListener(ChannelClickListener(this))
        binding.flipPicturesSetting.getToggleButton().setOnClickListener(EncryptToggleClickListener(this))
        binding.timeFormatSetting.setOnClickListener(DeleteButtonShowListener(this))
        binding.backgroundView.setOnTouchListener(DeleteButtonTouchListener(this))
        binding.alarmMessageSetting.setOnClickListener(NavigateCapabilityClickListener(this))
        binding.sleepSetting.setOnClickListener(NavigateDetailClickListener(this))
        binding.advancedPictureSetting.setOnClickListener(CloseClickListener(this))
        binding.irSetting.setOnClickListener(SettingsBackClickListener(this))
    }

    /**
     * Mirrors the toolbar handler, but navigates through appNavigation instead of
     * deviceNavigation.
     */
    override fun cancel() {
        deviceName = binding.deviceNameTitle.text.toString()
        shareViewModel.errorLiveData.setValue(deviceName)
        appNavigation.navigateUp()
    }

    /**
     * The base class inflates this resource and builds binding from it, so binding is only valid
     * once that has happened.
     */
    override fun getLayoutId() = layoutId

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
