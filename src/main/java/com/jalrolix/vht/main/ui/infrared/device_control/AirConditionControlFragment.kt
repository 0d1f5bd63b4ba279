/*
 * Shows the remote-control screen for an air conditioner. setupData registers observers, built
 * with this fragment, on the view model's LiveData and on the shared error stream.
 * observeViewModel then gives the view model the activity's MQTT client and device list, reads the
 * device from the arguments and starts loading its data. initView routes the toolbar and four
 * control buttons to navigation or to listener objects that also receive the fragment.
 */
package com.jalrolix.vht.main.ui.infrared.device_control

import app.ui.binding3.AirConditionControlBaseBinding
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.jalrolix.VTHome.R
import app.ui.base.BaseViewModel
import app.device.config.MqttClient
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import app.navigation.ScreenCallbacks
import com.jalrolix.vht.main.ui.ShareViewModel
import app.infrared.devicecontrol.AirConditionFragmentBase
import app.infrared.devicecontrol.ButtonAdapter
import app.infrared.devicecontrol.AirConditionButtonHandler
import app.infrared.devicecontrol.ButtonListObserver
import app.infrared.devicecontrol.TemperatureObserver
import app.infrared.devicecontrol.AcStatusObserver
import app.infrared.devicecontrol.ShareListObserver
import app.infrared.devicecontrol.TitleObserver
import app.infrared.devicecontrol.AirConditionStateObserver
import app.infrared.devicecontrol.AirConditionLoadingObserver
import app.infrared.devicecontrol.DegreesUpListener
import app.infrared.devicecontrol.DegreesDownListener
import app.infrared.devicecontrol.FanSpeedUpListener
import app.infrared.devicecontrol.FanSpeedDownListener

class AirConditionControlFragment : AirConditionFragmentBase<AirConditionControlBaseBinding, BaseViewModel>() {

    /**
     * Must be assigned before either toolbar button is tapped, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appNavigation: ScreenCallbacks

    val deviceControlViewModel by viewModels<DeviceControlViewModel>()
    /**
     * Stays an empty DeviceDataResponse unless the arguments replace it; the edit screen receives
     * whichever object is current.
     */
    var deviceItem = DeviceDataResponse()
    val shareViewModel by activityViewModels<ShareViewModel>()
    private var mqttClient: MqttClient? = null
    /**
     * Defaults to false, so the left toolbar button goes home unless the arguments set this flag.
     */
    private var backControlIr: Boolean = false

    /**
     * lazy defers requireContext() until the first use in observeViewModel, when the fragment is
     * attached.
     */
    val adapter by lazy { ButtonAdapter(requireContext(), AirConditionButtonHandler(this)) }

    override fun setupData() {
        deviceControlViewModel.buttons.observe(viewLifecycleOwner, ButtonListObserver(this))
        deviceControlViewModel.degreesText.observe(viewLifecycleOwner, TemperatureObserver(this))
        deviceControlViewModel.fanSpeedText.observe(viewLifecycleOwner, AcStatusObserver(this))
        deviceControlViewModel.deviceList.observe(viewLifecycleOwner, ShareListObserver(this))
        shareViewModel.errorLiveData.observe(viewLifecycleOwner, TitleObserver(this))
        deviceControlViewModel.deviceResult.observe(
            viewLifecycleOwner,
            AirConditionStateObserver(this)
        )
        deviceControlViewModel.commandResult.observe(
            viewLifecycleOwner,
            AirConditionLoadingObserver(this)
        )
    }


    override fun createViewModel(): BaseViewModel = deviceControlViewModel

    override fun observeViewModel() {
        super.observeViewModel()
        // The client is passed on before the device is set, so both are ready by the time the
        // buttons can publish.
        mqttClient = shareViewModel.mqttClient
        deviceControlViewModel.mqttClient = mqttClient
        deviceControlViewModel.deviceList.postValue(shareViewModel.deviceList as ArrayList<DeviceDataResponse>)
        arguments?.let {
            // The arguments must carry DEVICE_ITEM, because a missing value is cast to a non-null
            // type and throws.
            deviceItem = it.getSerializable("DEVICE_ITEM") as DeviceDataResponse
            if (it.containsKey("PARAM_BACK_CONTROL_IR")) {
                backControlIr = it.getBoolean("PARAM_BACK_CONTROL_IR")
            }
            // This local copy shadows the property, so the three calls below all use the same
            // object.
            val deviceItem = deviceItem
            deviceControlViewModel.device = deviceItem
            binding.toolbar.stringTitle = deviceItem.name
            // The loaded data comes back through deviceResult, which setupData observes.
            deviceControlViewModel.loadDevice(deviceItem.id)
        }
        binding.recyclerView.adapter = adapter
        adapter.deviceType = "aircon"

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_air_condition_control
    }

    override fun initView() {
        // Opened from the IR control screen: go back to it, otherwise return home.
        binding.toolbar.setOnLeftClickListener {
            if (backControlIr) {
                appNavigation.goBack()
            } else appNavigation.goToHome()
        }
        // Sends the current device and the title as the toolbar shows it now.
        binding.toolbar.setOnRightClickListener {
            val bundle = Bundle().apply {
                putSerializable("DEVICE_ITEM", deviceItem)
                putString("name", binding.toolbar.stringTitle)
            }
            appNavigation.openEditScreen(bundle)
        }
        binding.backButton.setOnClickListener(DegreesUpListener(this))
        binding.addButton.setOnClickListener(DegreesDownListener(this))
        binding.searchButton.setOnClickListener(FanSpeedUpListener(this))
        binding.moreButton.setOnClickListener(FanSpeedDownListener(this))
    }

    companion object {
        const val VERSION: Int = 0
    }
}
