/*
 * Runs a sensor-pairing screen. It wires the toolbar and text clicks to navigation and pairing
 * listeners, and observes the view model's pairing state and joined-device list. It also talks to
 * a hub over MQTT. setupListeners, the base class's last view hook, fills the list, may build a Tuya gateway sub-device activator,
 * subscribes to a join topic picked by the "protocol" argument, then calls startSearching.
 * startSearching spins the icon, starts pairing and publishes an open command. onDestroyView
 * unsubscribes and publishes a close command.
 */
package com.jalrolix.vht.main.ui.addSensor.pairing

import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import addsensor.TuyaActivatorListener
import app.addsensor.pairing.AddSensorFragmentBase
import app.addsensor.pairing.NextStepClickListener
import app.addsensor.pairing.PairedCountObserver
import app.addsensor.pairing.PairedIdAdapter
import app.addsensor.pairing.PairedIdItemDecoration
import app.addsensor.pairing.PairingStateObserver
import app.addsensor.pairing.StartPairingClickListener
import app.device.control.ViewUtils
import app.navigation.ScreenCallbacks
import app.ui.base.BaseViewModel
import app.ui.binding3.BaseScreenBinding
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.builder.TuyaGwSubDevActivatorBuilder
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.ShareViewModel
import com.jalrolix.vht.main.ui.addSensor.AddSensorViewModel

class AddSensorFragment : AddSensorFragmentBase<BaseScreenBinding, BaseViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_add_sensor

    lateinit var appNavigation: ScreenCallbacks

    // The fragment itself is the owner of its own view model
    private val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }
    /**
     * The three lambdas resolve the store, extras and factory from owner, which is this fragment.
     * An androidx Fragment is a HasDefaultViewModelProviderFactory, so the fragment's own extras
     * and factory are taken and the view model is scoped to this fragment.
     */
    val sensorViewModel: AddSensorViewModel by createViewModelLazy(
        AddSensorViewModel::class,
        { owner.viewModelStore },
        {
            val defaultViewModelCreationExtra =
                if (owner is HasDefaultViewModelProviderFactory) (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else CreationExtras.Empty
            defaultViewModelCreationExtra

        },
        {
            val defaultViewModelProviderFactory =
                if (owner is HasDefaultViewModelProviderFactory) (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory else this@AddSensorFragment.defaultViewModelProviderFactory
            defaultViewModelProviderFactory

        }
    )
    /**
     * Scoped to the activity's store and factory, so fragments of the same activity get one
     * ShareViewModel and the MQTT client it holds.
     */
    private val shareViewModel: ShareViewModel by createViewModelLazy(
        ShareViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )
    val adapter by lazy { PairedIdAdapter() }
    /** The shared MQTT client, null while none is connected. */
    val client get() = shareViewModel.mqttClient
    override fun createViewModel(): BaseViewModel =
        sensorViewModel
    /**
     * Read from the arguments on every access. requireArguments throws if no bundle was set, and a
     * missing or mistyped "DEVICE_ITEM" makes the cast throw.
     */
    val deviceItem: DeviceDataResponse
        get() = requireArguments().getSerializable("DEVICE_ITEM") as DeviceDataResponse

    /**
     * Defaults to an empty string. An empty or unknown value matches no when branch below, so no
     * join topic is subscribed and no open command is sent, yet onDestroyView still publishes
     * close.
     */
    private val protocol: String
        get() = requireArguments().getString("protocol", "")

    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            // The !! requires joinedDevices to hold a list. With nothing paired, back simply
            // leaves; otherwise the user lands on the paired-sensors screen.
            if (sensorViewModel.joinedDevices.value!!.isEmpty()) {
                appNavigation.navigateUp()
            } else {
                appNavigation.openPairedSensorsScreen()
            }
        }

        binding.subtitleText.setOnClickListener(StartPairingClickListener(this))
        binding.titleText.setOnClickListener(NextStepClickListener(this))
    }

    override fun setupData() {

        sensorViewModel.state.observe(viewLifecycleOwner, PairingStateObserver(this))
        sensorViewModel.joinedDevices.observe(
            viewLifecycleOwner,
            PairedCountObserver(this)
        )

    }

    override fun setupListeners() {
        super.setupListeners()
        binding.recyclerList.adapter = adapter
        binding.recyclerList.addItemDecoration(PairedIdItemDecoration())
        // Only "wfcon" devices get a Tuya sub-device activator, with a 90 timeout and a listener
        // bound to the view model and this device's id. It is stored on the view model and not
        // started here.
        if (deviceItem.deviceType == "wfcon") {
            val builder = TuyaGwSubDevActivatorBuilder()
                .setDevId(deviceItem.tuyaId)
                .setTimeOut(90)
                .setListener(TuyaActivatorListener(sensorViewModel, deviceItem.id))

            sensorViewModel.activator?.onDestroy()
            sensorViewModel.activator = TuyaHomeSdk.getActivatorInstance().newGwSubDevActivator(builder)
        }
        // With a null client, no subscription is made. For a device id of 42, zigbee subscribes to
        // "vhomeapp/42/devicejoined" and ble to "vhomeapp/42/bledevicejoined".
        val client = shareViewModel.mqttClient
        client?.let {
            when(protocol) {
                "zigbee" -> client.subscribe(
                    listOf(
                        "vhomeapp/" + deviceItem.id + "/devicejoined"
                    ), false
                )

                "ble" -> {
                    val topicSubscribe = "vhomeapp/" + deviceItem.id + "/bledevicejoined"
                    client.subscribe(listOf(topicSubscribe), false)
                }
            }
        }
        startSearching()
    }

    fun startSearching() {
        ViewUtils.hide(binding.groupEmpty)
        ViewUtils.show(binding.groupContent)
        // Shows the joined count at call time; the !! again needs a non-null list.
        val content = getString(
            R.string.count_pair_sensor,
            sensorViewModel.joinedDevices.value!!.size
        )

        binding.actionText.text = content
        val topicPublish = "ont2mqtt/" + deviceItem.id + "/commands/set"

        // Pivots at half the view's own width and height, so the icon turns about its centre, one
        // full turn every 3000 ms, repeating without end.
        val animationRotate = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        animationRotate.duration = 3000
        animationRotate.repeatCount = Animation.INFINITE
        binding.iconImage.startAnimation(animationRotate)
        sensorViewModel.startPairing()

        // Sends the open command to the same topic that onDestroyView later uses for close, for
        // example "ont2mqtt/42/commands/set".
        val client = shareViewModel.mqttClient
        client?.let {
            when(protocol) {
                "zigbee" -> client.publish(topicPublish, "{\"action\":\"open\"}")
                "ble" -> client.publish(topicPublish, "{\"action\":\"bleopen\"}")
            }
        }
    }

    /**
     * Cleanup runs before super.onDestroyView(). Close is published whenever a client exists,
     * whatever the protocol.
     */
    override fun onDestroyView() {
        val client = shareViewModel.mqttClient
        client?.let {
            when(protocol) {
                "zigbee" -> {client.unsubscribe("vhomeapp/"+ deviceItem.id + "/devicejoined")}
                "ble" -> {client.unsubscribe("vhomeapp/"+ deviceItem.id + "/bledevicejoined")}
            }
            val payloadExit = "{\"action\":\"close\"}"
            val topicPublish = "ont2mqtt/"+deviceItem.id + "/commands/set"
            client.publish(topicPublish, payloadExit)
        }
        super.onDestroyView()
    }
}
