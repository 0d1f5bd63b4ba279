/*
 * Bottom-sheet fragment that lets the user pick one of three border-light modes for the device
 * passed in the "ARG_DEVICE" argument. onCreate registers the settings view model with the default
 * EventBus, and onDestroy unregisters it. onCreateView hands the activity-shared MQTT client to
 * the view model. onViewCreated checks the radio button matching the device's stored value. Each
 * button click publishes a write request through that client and then dismisses the sheet.
 */
package app.settingdevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.binding3.RadioGroupBinding
import app.ui.device.MqttHelper
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.ShareViewModel
import com.jalrolix.vht.main.ui.settingDevice.SettingDeviceViewModel
import org.greenrobot.eventbus.EventBus

class LedSwitchFragment : DeviceBottomSheetHiltFragment() {
    private lateinit var binding: RadioGroupBinding

    private val settingDeviceViewModel: SettingDeviceViewModel by viewModels()
    private val shareViewModel: ShareViewModel by activityViewModels()

    companion object {
        const val DEFAULT_POSITION = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no attached context, registration is skipped; onDestroy makes the same context
        // check before unregistering, so the two stay paired.
        context ?: return
        // The isRegistered check prevents registering the same view model a second time.
        EventBus.getDefault().takeIf {
            !it.isRegistered(settingDeviceViewModel)
        }?.register(settingDeviceViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_control_led_switch,
            container,
            false
        )
        // This must run before any click, because sendLedState publishes through this repository;
        // a null client makes the later safe call send nothing.
        settingDeviceViewModel.mqttRepository = shareViewModel.mqttClient
        return binding.root
    }

    override fun onDestroy() {
        if (context != null) {
            EventBus.getDefault().unregister(settingDeviceViewModel)
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            buttonOff.setOnClickListener { sendLedState(it.id) }
            buttonOn.setOnClickListener { sendLedState(it.id) }
            buttonRevert.setOnClickListener { sendLedState(it.id) }
        }

        // A blank borderLight counts as "1", so buttonOn is checked; any value other than "0", "1"
        // or "2" leaves every button unchecked.
        when ((requireArguments().getSerializable("ARG_DEVICE") as DeviceDataResponse)
            .borderLight.ifBlank { "1" })
        {
            "0" -> binding.buttonOff
            "1" -> binding.buttonOn
            "2" -> binding.buttonRevert
            else -> null
        }?.isChecked = true
    }


    /**
     * Only the clicked id matters: buttonOn gives "0x0130", buttonOff gives "0x0030", and any
     * other id, buttonRevert included, gives "0x0230".
     */
    fun sendLedState(id: Int) {
        val state = when (id) {
            R.id.buttonOn -> "0x0130"
            R.id.buttonOff -> "0x0030"
            else -> "0x0230"
        }
        // The device is read again from the arguments on each click; requireArguments throws if
        // the fragment has no arguments.
        val device = requireArguments().getSerializable("ARG_DEVICE") as DeviceDataResponse
        val nodeId = device.nodeId()
        val gatewayId = device.gatewayId()
        val eui64 = device.eui64()
        // Writes the border light attribute of the on/off cluster through the gateway
        val params = linkedMapOf<String, Any>(
            "action" to "writeattribute",
            "nodeId" to nodeId,
            "endpoint" to 1,
            "clusterid" to "0x0006",
            "eui64" to eui64,
            "attributeId" to "0x8001",
            "value" to state
        )
        // When the view model is not ready nothing is published, yet the sheet still closes.
        if (settingDeviceViewModel.ready) {
            settingDeviceViewModel.mqttRepository?.publish(
                MqttHelper.buildCommandTopic(gatewayId),
                MqttHelper.toJsonString(params)
            )
        }
        dismiss()

    }

}
