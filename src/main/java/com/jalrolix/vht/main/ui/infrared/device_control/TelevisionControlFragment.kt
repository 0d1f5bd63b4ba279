/*
 * Shows a remote-control screen for one television device and wires its buttons and toolbar.
 * observeViewModel reads the device from the fragment arguments, gives the activity's MQTT client
 * to the screen's view model and loads the device by id. setupData attaches the button list,
 * shared error and device-result observers to the view lifecycle. initView binds toolbar
 * navigation and each remote button to a listener class that receives this fragment.
 */
package com.jalrolix.vht.main.ui.infrared.device_control

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.base.BaseViewModel
import app.ui.binding3.RemoteControlBinding
import app.device.config.MqttClient
import app.navigation.ScreenCallbacks
import app.infrared.devicecontrol.ButtonAdapter
import app.infrared.devicecontrol.ChannelDownClickListener
import app.infrared.devicecontrol.ChannelUpClickListener
import app.infrared.devicecontrol.DownClickListener
import app.infrared.devicecontrol.LeftClickListener
import app.infrared.devicecontrol.OkClickListener
import app.infrared.devicecontrol.RightClickListener
import app.infrared.devicecontrol.TelevisionBackCallback
import app.infrared.devicecontrol.TelevisionButtonHandler
import app.infrared.devicecontrol.TelevisionFragmentBase
import app.infrared.devicecontrol.TelevisionListObserver
import app.infrared.devicecontrol.TelevisionStateObserver
import app.infrared.devicecontrol.TelevisionTitleObserver
import app.infrared.devicecontrol.UpClickListener
import app.infrared.devicecontrol.VolumeDownClickListener
import app.infrared.devicecontrol.VolumeUpClickListener
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.ShareViewModel

class TelevisionControlFragment : TelevisionFragmentBase<RemoteControlBinding, BaseViewModel>() {
    companion object { const val classInitMarker = 0 }

    override fun getLayoutId() = R.layout.fragment_television_control

    val deviceControlViewModel: DeviceControlViewModel by viewModels()
    var deviceData = DeviceDataResponse()
    /**
     * Set in observeViewModel from the activity-scoped ShareViewModel; null until then.
     */
    var mqttClient: MqttClient? = null
    lateinit var appNavigation: ScreenCallbacks
    val shareViewModel: ShareViewModel by activityViewModels()
    /**
     * Stays false unless the arguments carry PARAM_BACK_CONTROL_IR; it decides where the toolbar's
     * left button navigates.
     */
    var backControlIr = false

    /**
     * Lazy so requireContext() first runs when observeViewModel attaches the adapter, while the
     * fragment is attached.
     */
    val buttonAdapter by lazy {
        ButtonAdapter(
            requireContext(),
            TelevisionButtonHandler(this)
        )
    }

    /**
     * Built on first use, when observeViewModel registers it with the activity's back-press
     * dispatcher.
     */
    private val backCallback by lazy {
        TelevisionBackCallback(this)
    }

    override fun setupData() {
        // Observing with viewLifecycleOwner drops these observers when the fragment's view is
        // destroyed.
        deviceControlViewModel.buttons.observe(viewLifecycleOwner, TelevisionListObserver(this))
        shareViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            TelevisionTitleObserver(this)
        )
        deviceControlViewModel.deviceResult.observe(viewLifecycleOwner, TelevisionStateObserver(this))
    }

    override fun createViewModel(): BaseViewModel {
        return deviceControlViewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // The client must reach the view model before loadDevice below.
        mqttClient = shareViewModel.mqttClient
        deviceControlViewModel.mqttClient = mqttClient
        arguments?.let {
            // The arguments must hold a DeviceDataResponse under DEVICE_ITEM, since the non-null
            // cast throws on a missing value.
            deviceData = it.getSerializable("DEVICE_ITEM") as DeviceDataResponse
            if (it.containsKey("PARAM_BACK_CONTROL_IR")) {
                backControlIr = it.getBoolean("PARAM_BACK_CONTROL_IR")
            }
            // Device and toolbar title are set before loading, so the view model already holds the
            // device when loadDevice runs.
            val item = deviceData
            deviceControlViewModel.device = item
            binding!!.toolbar.stringTitle = item.name
            deviceControlViewModel.loadDevice(item.id)
        }
        binding!!.rvItems.adapter = buttonAdapter
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    override fun initView() {
        binding!!.toolbar.setOnLeftClickListener {
            // Taps that isThrottled() reports as repeats are ignored, here and on the right
            // button.
            if (!isThrottled()) {
                // Opened from the IR control screen: return there instead of the default back navigation
                if (backControlIr) {
                    appNavigation.goBack()
                } else {
                    appNavigation.navigateUp()
                }
            }
        }
        binding!!.toolbar.setOnRightClickListener {
            if (!isThrottled()) {
                val dataBundle = Bundle()
                // The settings screen gets the same device under DEVICE_ITEM and the current
                // toolbar title under "name".
                dataBundle.putSerializable("DEVICE_ITEM", deviceData)
                dataBundle.putString("name", binding!!.toolbar.stringTitle)
                appNavigation.navigateToTelevisionSettingControl(dataBundle)
            }
        }
        // Each listener gets this fragment; the btn names do not follow key order, for example
        // btnFirst is channel down and btnFourth is volume up.
        binding!!.btnSixth.setOnClickListener(LeftClickListener(this))
        binding!!.btnSeventh.setOnClickListener(RightClickListener(this))
        binding!!.btnEighth.setOnClickListener(UpClickListener(this))
        binding!!.btnFifth.setOnClickListener(DownClickListener(this))
        binding!!.tvTitle.setOnClickListener(OkClickListener(this))
        binding!!.btnFourth.setOnClickListener(VolumeUpClickListener(this))
        binding!!.btnThird.setOnClickListener(VolumeDownClickListener(this))
        binding!!.btnSecond.setOnClickListener(ChannelUpClickListener(this))
        binding!!.btnFirst.setOnClickListener(ChannelDownClickListener(this))
        // The media keys: each sends the code learned under its name, as the keys above do
        mapOf(R.id.llBack to "back", R.id.llPower to "power", R.id.llHome to "home", R.id.llRewind to "rewind",
            R.id.llPause to "pause", R.id.llForward to "forward").forEach { (key, command) ->
            binding!!.root!!.findViewById<android.view.View>(key)?.setOnClickListener { deviceControlViewModel.sendCommand(command) }
        }
    }
}
