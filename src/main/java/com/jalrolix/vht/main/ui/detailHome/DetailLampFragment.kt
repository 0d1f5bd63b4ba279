/*
 * Shows a lamp's detail screen and turns the switch, brightness, colour temperature and colour
 * picker input into device control or display updates. The device comes from the fragment
 * arguments, and the MQTT client comes from the activity-shared view model. onActivityCreatedInit
 * hands that client to the detail view model as deviceSender, where both seek bar handlers read it
 * back. Incoming state reaches the screen through observers tied to the view lifecycle, and the
 * other listeners are wired in bindListeners. The toolbar button and the back press both leave
 * through closeScreen.
 */
package com.jalrolix.vht.main.ui.detailHome

import app.ui.binding3.HomeSettingsBinding
import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.detail.device.DetailLampBaseFragment
import app.detail.device.DetailLampCheckedListener
import app.detail.device.DetailLampSendClickListener
import app.detail.device.LampColorTouchListener
import app.detail.device.LampConnectionObserver
import app.detail.device.LampDevicesObserver
import app.detail.device.LampStateObserver
import app.device.config.MqttClient
import app.navigation.ScreenCallbacks
import app.ui.base.BaseViewModel
import app.ui.device.MqttHelper
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.AppDataViewModel
import com.jalrolix.vht.main.ui.ShareViewModel
import kotlin.math.max
import org.json.JSONObject
import timber.log.Timber

/**
 * The fragment is itself the brightness seek bar listener, while the temperature seek bar gets its
 * own anonymous listener, so the two publish paths live side by side.
 */
class DetailLampFragment : DetailLampBaseFragment<HomeSettingsBinding, BaseViewModel>(), SeekBar.OnSeekBarChangeListener {
    lateinit var appNavigation: ScreenCallbacks
    val shareViewModel by activityViewModels<ShareViewModel>()
    val detailViewModel by viewModels<DetailDeviceViewModel>()
    val appDataViewModel by activityViewModels<AppDataViewModel>()
    override fun getLayoutId(): Int {
        return R.layout.fragment_detail_lamp
    }

    private var deviceApi: MqttClient? = null
    /**
     * Every access deserializes the argument again; a missing bundle or missing key throws rather
     * than returning null.
     */
    val deviceItem: DeviceDataResponse
        get() {
            return requireArguments().getSerializable("DEVICE_ITEM") as DeviceDataResponse
        }
    private var openFromNotification = false

    /**
     * Registration here is paired with the unregister in onDestroy, with the same activity check
     * on both sides.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity != null) {
            detailViewModel.registerEventBus()
        }
    }

    override fun onDestroy() {
        if (activity != null) {
            detailViewModel.unregisterEventBus()
        }
        super.onDestroy()
    }

    override fun createViewModel(): BaseViewModel {
        return detailViewModel
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onActivityCreatedInit() {
        super.onActivityCreatedInit()
        // The seek bar handlers read deviceSender, not deviceApi, so publishing depends on this
        // assignment having run first.
        deviceApi = shareViewModel.mqttClient
        detailViewModel.deviceSender = deviceApi

        // Without the key the flag keeps its false default, so closeScreen navigates up.
        if (requireArguments().containsKey("PARAM_OPEN_FROM_NOTIFICATION")) {
            openFromNotification = requireArguments().getBoolean("PARAM_OPEN_FROM_NOTIFICATION")
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun observeViewModels() {
        // Binding to viewLifecycleOwner drops these observers when the view is destroyed, even if
        // the fragment survives.
        shareViewModel.webSocketClientLiveData.observe(
            viewLifecycleOwner,
            LampStateObserver(this)
        )
        shareViewModel.loadingLiveData.observe(viewLifecycleOwner, LampConnectionObserver(this))
        appDataViewModel.devices.observe(viewLifecycleOwner, LampDevicesObserver(this))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun bindListeners() {
        binding.switchView.setOnClickListener(DetailLampSendClickListener(this))
        binding.switchView.setOnCheckedChangeListener(DetailLampCheckedListener(this))
        binding.toolbar.setOnLeftClickListener {
            closeScreen()
        }
        binding.header.seekBarStart.setOnSeekBarChangeListener(this)
        binding.header.seekBarEnd.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Only the released position is sent, and intermediate drags publish nothing; a
                // null bar falls back to 800.
                val value = seekBar?.progress ?: 800
                // Color temperature as a "0x"-prefixed hex value padded to four digits
                val hexBuilder = StringBuilder("0x")
                // Values below 800 are raised to 800. For example, progress 2700 gives "a8c",
                // which is padded to "0x0a8c".
                val hex = max(value, 800).toString(16)
                for (i in 0 until 4 - hex.length) {
                    hexBuilder.append("0")
                }
                hexBuilder.append(hex)
                val response = deviceItem
                val gatewayId = response.gatewayId()
                val temperature = hexBuilder.toString()
                // When control is not allowed or no sender is set, the change is dropped silently
                // and the bar is not reset.
                if (detailViewModel.isInternetConnected) {
                    val sender = detailViewModel.deviceSender
                    if (sender != null) {
                        val jsonObject = JSONObject()
                        jsonObject.put("nodeId", response.nodeId())
                        jsonObject.put("eui64", response.eui64())
                        jsonObject.put("endpoint", 1)
                        jsonObject.put("protocol", response.protocol())
                        // The params field carries the endpoint count, while endpoint is always
                        // fixed at 1.
                        jsonObject.put("params", response.endpointCount())
                        jsonObject.put("action", "light-cct")
                        jsonObject.put("value", temperature)
                        sender.publish(MqttHelper.buildCommandTopic(gatewayId), jsonObject.toString())
                        Timber.tag("hihi").e("controlTemperatureLed $jsonObject")
                    }
                }
            }
        })
        // Splits the packed colour int into channels. For example, 0xFF336699 shows 51, 102 and
        // 153 in the three text views.
        binding.listItem.colorWheel.setColorChangeListener {
            val color = it as Int
            val red = (color shr 16) and 0xFF
            val green = (color shr 8) and 0xFF
            val blue = color and 0xFF
            binding.statusText.text = red.toString()
            binding.valueText.text = green.toString()
            binding.labelText.text = blue.toString()
        }

        binding.listItem.colorWheel.setOnTouchListener(LampColorTouchListener(this))
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    /**
     * The brightness value is published only here, on release; the progress callbacks above do
     * nothing.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        val value = seekBar?.progress ?: 0
        // Brightness percentage scaled to 0..0xffff as a "0x"-prefixed hex value
        val hexBuilder = StringBuilder("0x")
        // Progress is treated as a percent of 65535. For example, 50 gives 32767.5, truncated to
        // 32767 and shown as "0x7fff", while 0 gives "0x0000".
        val hex = Integer.toHexString(((value.toFloat() / 100) * 65535).toInt())
        hexBuilder.append("0".repeat(4 - hex.length)).append(hex)
        val response = deviceItem
        val gatewayId = response.gatewayId()
        val dimmer = hexBuilder.toString()
        if (detailViewModel.isInternetConnected) {
            val sender = detailViewModel.deviceSender
            if (sender != null) {
                val jsonObject = JSONObject()
                jsonObject.put("nodeId", response.nodeId())
                jsonObject.put("eui64", response.eui64())
                jsonObject.put("endpoint", 1)
                jsonObject.put("protocol", response.protocol())
                jsonObject.put("params", response.endpointCount())
                jsonObject.put("action", "light-dim")
                jsonObject.put("value", dimmer)
                sender.publish(MqttHelper.buildCommandTopic(gatewayId), jsonObject.toString())
                Timber.tag("hihi").e("controlDimmerLed $jsonObject")
            }
        }
    }


    /**
     * Opened from a notification, the screen goes to home instead of popping back.
     */
    fun closeScreen() {
        if (openFromNotification) {
            appNavigation.openHomeScreen(null)
        } else {
            appNavigation.navigateUp()
        }
    }

    /**
     * Takes a fraction rather than a percent and returns no "0x" prefix. For example, 0.25 gives
     * 16383, which becomes "3fff".
     */
    fun formatDimmerHex(percent: Float): String {
        val r = (percent * 65535).toInt()
        val hex = r.toString(16)
        val newhex = StringBuilder()
        for (i in 0 until 4 - hex.length) {
            newhex.append("0")
        }
        newhex.append(hex)
        return newhex.toString()
    }

    override fun registerBackCallback() {
        // The callback is enabled from the start and is removed with the view lifecycle, so back
        // behaves like the toolbar button.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    closeScreen()
                }
            })
    }
}
