/*
 * Shows and edits the settings of one device, taken from the "DEVICE_ITEM" argument, over an MQTT
 * client borrowed from the activity-scoped ShareViewModel. observeViewModel fills the header
 * fields and the device item, setupData then subscribes to the device's attribute topic and
 * attaches observers to both view models, and initView wires the clicks and the switch. Leaving,
 * by the toolbar or through cancel, posts the edited name to the shared view model before
 * navigating back. The view model is registered with EventBus in onCreate and unregistered in
 * onDestroy.
 */
package com.jalrolix.vht.main.ui.settingDevice

import android.os.Bundle
import app.ui.binding3.AbstractDeviceSettingsBinding
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.base.BaseViewModel
import app.ui.base.Cancellable
import app.device.config.MqttClient
import app.navigation.ScreenCallbacks
import app.settingdevice.BorderLightObserver
import app.settingdevice.DeleteDeviceClickListener
import app.settingdevice.DeviceDetailClickListener
import app.settingdevice.DeviceInfoObserver
import app.settingdevice.DeviceItemAdapter
import app.settingdevice.DeviceListObserver
import app.settingdevice.DeviceNameObserver
import app.settingdevice.DeviceSwitchListener
import app.settingdevice.ErrorStateObserver
import app.settingdevice.FirmwareProgressObserver
import app.settingdevice.LoadingStateObserver
import app.settingdevice.OrganizationObserver
import app.settingdevice.SettingDeviceHiltFragment
import app.settingdevice.SettingItemClickAction
import app.settingdevice.ToggleSwitchAction
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.ShareViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * Passes itself to the separate observer and listener classes, so they can reach this fragment's
 * state and views.
 */
class SettingDeviceFragment: SettingDeviceHiltFragment<AbstractDeviceSettingsBinding, BaseViewModel>(), Cancellable {
    lateinit var deviceItem: DeviceDataResponse
    @Inject
    lateinit var appNavigation: ScreenCallbacks
    private var messageClient: MqttClient? = null
    /**
     * Holds "1" when the curtain runs reversed, which checks reverseSwitch.
     */
    var curtainDirection = ""
    /** The device's firmware version, shown as the hub's upgrade row content. */
    var lastReferentValue: String? = null
    var deviceName = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_setting_device
    }

    val settingViewModel: SettingDeviceViewModel by viewModels()

    val shareViewModel: ShareViewModel by activityViewModels()

    /**
     * Lazy because requireContext only works once the fragment is attached, and the first use here
     * is in observeViewModel.
     */
    val adapter: DeviceItemAdapter by lazy {
        DeviceItemAdapter(requireContext(), SettingItemClickAction(this), ToggleSwitchAction(this))
    }
    /**
     * Needs observeViewModel to have already run with "DEVICE_ITEM" in the arguments: deviceItem
     * is lateinit and fails on read otherwise. If messageClient is null the safe call skips the
     * subscription.
     */
    override fun setupData() {
        val deviceId = deviceItem.id
        // Subscribe to the attribute topic of this device
        messageClient?.subscribe(listOf("messages/$deviceId/attribute"), false)
        settingViewModel.actionResult.observe(viewLifecycleOwner, ErrorStateObserver(this))
        shareViewModel.errorLiveData.observe(viewLifecycleOwner, DeviceNameObserver(this))
        settingViewModel.settingItems.observe(viewLifecycleOwner,DeviceListObserver(this))
        settingViewModel.infoAttribute.observe(viewLifecycleOwner,DeviceInfoObserver(this))
        settingViewModel.commandStatus.observe(viewLifecycleOwner,LoadingStateObserver(this))
        settingViewModel.blankBorderResponse.observe(viewLifecycleOwner,FirmwareProgressObserver(this))
        settingViewModel.borderLightResponse.observe(viewLifecycleOwner,BorderLightObserver(this))
    }

    override fun createViewModel(): BaseViewModel {
        return settingViewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()
        messageClient = shareViewModel.mqttClient
        // The view model publishes over the same client that this fragment subscribes with.
        settingViewModel.mqttRepository = messageClient
        binding.settingList.adapter = adapter
        arguments?.let { args ->
            deviceItem = args.getSerializable("DEVICE_ITEM") as DeviceDataResponse
            val isGateway = args.getBoolean("DEVICE_GATEWAY", false)
            curtainDirection = deviceItem.curtainDirection
            // Only the exact string "1" checks the switch, so "0" or "" leaves it off.
            binding.reverseSwitch.isChecked = curtainDirection == "1"
            // A non-gateway device keeps these four layouts at the visibility the layout file
            // gives them.
            if (isGateway) {
                binding.settingDeviceLayout.visibility = View.VISIBLE
                binding.producerLayout.visibility = View.VISIBLE
                binding.settingCurtainsLayout.visibility = View.VISIBLE
                binding.firmwareLayout.visibility = View.VISIBLE
                binding.deleteButton.setTextColor(resources.getColor(R.color.color_title_login))
            }
            // Without a "name" key the name text keeps its layout default.
            if (args.containsKey("name")) {
                binding.deviceNameText.text = args.getString("name")
            }
            binding.deviceIdText.text = deviceItem.id

            settingViewModel.getEntityKey(deviceItem.id)
        }
        // Each step is null-safe, so nothing is observed when any link in the chain is null.
        appNavigation.navController()?.currentBackStackEntry?.savedStateHandle?.getLiveData<String>("ORG_ID")
            ?.observe(viewLifecycleOwner, OrganizationObserver(this))
    }

    /**
     * Does the same as cancel: reads the shown name, posts it to errorLiveData, which
     * DeviceNameObserver also watches, then navigates back.
     */
    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            // Lấy nội dung mới từ TextView
            deviceName = binding.deviceNameText.text.toString()
            shareViewModel.errorLiveData.setValue(deviceName)
            appNavigation.navigateBack()
        }
        binding.deleteButton.setOnClickListener(DeleteDeviceClickListener(this))
        binding.nameDeviceLayout.setOnClickListener(DeviceDetailClickListener(this))
        binding.reverseSwitch.setOnCheckedChangeListener(DeviceSwitchListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checks isRegistered first because EventBus throws when one subscriber is registered
        // twice.
        activity?.let { if (!EventBus.getDefault().isRegistered(settingViewModel)) EventBus.getDefault().register(settingViewModel) }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, while the view model can still be reached.
        activity?.let { EventBus.getDefault().unregister(settingViewModel) }
        super.onDestroy()
    }

    companion object {
        const val ZERO = 0
    }

    override fun cancel() {
        // Lấy nội dung mới từ TextView
        deviceName = binding.deviceNameText.text.toString()
        shareViewModel.errorLiveData.setValue(deviceName)
        appNavigation.navigateBack()
    }
}
