/*
 * Drives the detail screen of a switch with up to four gangs. It binds the gang icons, an
 * all-power switch, a tabbed scene list and the toolbar actions. Device and scene lists flow from
 * the activity-scoped AppDataViewModel into SwitchDevicesObserver and SwitchScenesObserver, and
 * both observers receive this fragment. Gang toggles publish an on/off command through the MQTT
 * client held by ShareViewModel and also write the same state into AppDataViewModel through
 * onUpdateAttribute. The device and navigation fields are lateinit and must be assigned before any
 * click handler runs.
 */
package com.jalrolix.vht.main.ui.detailHome

import app.ui.binding3.MainControlBinding
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseViewModel
import app.device.config.MqttClient
import app.ui.device.DeviceCommandSender
import app.navigation.ScreenCallbacks
import app.detail.device.DetailSwitchBaseFragment
import app.detail.device.DetailSwitchClickListener
import app.detail.device.DetailSwitchEditSceneRef
import app.detail.device.DetailSwitchEnableSceneRef
import app.detail.device.DetailSwitchPowerCoroutine
import app.detail.device.SwitchClickListener
import app.detail.device.SwitchDevicesObserver
import app.detail.device.SwitchScenesObserver
import app.selronia.home.SceneAdapter
import com.legendmohe.slidingdrawabletablayout.SlidingDrawableTabLayout
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.mqtt.MQTTUpdateAttribute
import com.jalrolix.vht.main.ui.AppDataViewModel
import com.jalrolix.vht.main.ui.ShareViewModel
import kotlinx.coroutines.launch

class DetailSwitchFragment : DetailSwitchBaseFragment<MainControlBinding, BaseViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Reads the private shareViewModel from the companion. It returns null when ShareViewModel
         * has no client, and every caller then skips the send.
         */
        fun getDeviceControl(fragment: DetailSwitchFragment): MqttClient? =
            fragment.shareViewModel.mqttClient
    }

    /**
     * Scoped to this fragment, unlike the two activity-scoped view models below, whose device and
     * scene lists are shared with other fragments of the same activity.
     */
    private val detailDeviceViewModel: DetailDeviceViewModel by viewModels()

    val appDataViewModel: AppDataViewModel by activityViewModels()
    private val shareViewModel: ShareViewModel by activityViewModels()

    lateinit var navigation: ScreenCallbacks
    lateinit var device: DeviceDataResponse

    /**
     * Falls back to an empty string when the "deviceid" key is absent. requireArguments throws if
     * the fragment has no arguments bundle at all.
     */
    val deviceId: String get() = requireArguments().getString("deviceid", "")

    /**
     * Built on first access, with scene edit and enable callbacks that wrap this fragment.
     */
    val tabAdapter: SceneAdapter by lazy {
        SceneAdapter(
            DetailSwitchEditSceneRef(this),
            DetailSwitchEnableSceneRef(this)
        )
    }

    /**
     * Holds the last tab value seen by the tab listener. Starting at -1 means the first callback
     * reporting any other value counts as a change.
     */
    var selectedTab = -1

    override fun getLayoutId(): Int = R.layout.fragment_detail_switch

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are not stacked when it is recreated.
     */
    override fun setupData() {
        appDataViewModel.devices.observe(
            viewLifecycleOwner,
            SwitchDevicesObserver(this@DetailSwitchFragment)
        )
        appDataViewModel.sceneList.observe(
            viewLifecycleOwner,
            SwitchScenesObserver(this@DetailSwitchFragment)
        )
    }

    override fun createViewModel(): BaseViewModel {
        return detailDeviceViewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()
        binding.rvScene.adapter = tabAdapter
        binding.tabLayout.setOnTabSelectedListener(object : SlidingDrawableTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: SlidingDrawableTabLayout.Tab?) {
                // Only a non-null tab whose value differs from selectedTab is acted on, so
                // repeated callbacks for the same tab do nothing.
                if (tab != null && tab.position != selectedTab) {
                    selectedTab = tab.position
                    // Reposting the unchanged sceneList value makes LiveData dispatch it again, so
                    // the scene observer reruns with the new selectedTab even though the list
                    // itself did not change.
                    appDataViewModel.sceneList.postValue(
                        appDataViewModel.sceneList.value
                    )
                }
            }

            override fun onTabReselected(tab: SlidingDrawableTabLayout.Tab?) {}

            override fun onTabUnselected(tab: SlidingDrawableTabLayout.Tab?) {}
        })
    }

    override fun initView() {
        binding.btnAddScene.setOnClickListener(DetailSwitchClickListener(this))
        binding.toolbar.setOnLeftClickListener {
            // Navigates back only when isThrottled returns false.
            if (!isThrottled()) navigation.navigateBack()
        }
        binding.toolbar.setOnRightClickListener {
            // Passes the device under "DEVICE_ITEM" and the toolbar's current title under "name".
            // The device must already be assigned, or the lateinit access throws.
            val bundle = Bundle().apply {
                putSerializable("DEVICE_ITEM", device)
                putString("name", binding.toolbar.getStringTitle())
            }
            navigation.openDeviceSettings(bundle)
        }
        binding.btnLinkButton.setOnClickListener(SwitchClickListener(this))

        binding.switchAll.setOnDelayedCheckedChangeListener(1500) {
            // Each switch event launches DetailSwitchPowerCoroutine in lifecycleScope with the new
            // state, so the work is cancelled when the fragment's lifecycle ends.
            lifecycleScope.launch { DetailSwitchPowerCoroutine(this@DetailSwitchFragment, it).execute() }
        }
        binding.ivDeviceOne.setOnToggleListener(300) {
            // When deviceType is "15", this toggle sends nothing and updates nothing. Otherwise
            // the command is sent only if an MQTT client exists, but the attribute update below
            // runs either way. For example, turning gang one on writes "power_1" to "on" for
            // device.id.
            if (device.deviceType != "15") {
                getDeviceControl(this)?.let { client ->
                    DeviceCommandSender.sendOnOff(client, device, 1, it)
                }
                appDataViewModel.onUpdateAttribute(
                    MQTTUpdateAttribute(
                        device.id,
                        mutableMapOf("power_1" to if (it) "on" else "off")
                    )
                )
            }
        }

        // Works like gang one, with index 2 and key "power_2". The index passed to sendOnOff and
        // the key suffix must match.
        binding.ivDeviceTwo.setOnToggleListener(300) {
            if (device.deviceType != "15") {
                getDeviceControl(this)?.let { client ->
                    DeviceCommandSender.sendOnOff(client, device, 2, it)
                }
                appDataViewModel.onUpdateAttribute(
                    MQTTUpdateAttribute(
                        device.id,
                        mutableMapOf("power_2" to if (it) "on" else "off")
                    )
                )
            }
        }

        // Gang three: index 3 pairs with key "power_3".
        binding.ivDeviceThree.setOnToggleListener(300) {
            if (device.deviceType != "15") {
                getDeviceControl(this)?.let { client ->
                    DeviceCommandSender.sendOnOff(client, device, 3, it)
                }
                appDataViewModel.onUpdateAttribute(
                    MQTTUpdateAttribute(
                        device.id,
                        mutableMapOf("power_3" to if (it) "on" else "off")
                    )
                )
            }
        }

        // Gang four: index 4 pairs with key "power_4".
        binding.ivDeviceFour.setOnToggleListener(300) {
            if (device.deviceType != "15") {
                getDeviceControl(this)?.let { client ->
                    DeviceCommandSender.sendOnOff(client, device, 4, it)
                }
                appDataViewModel.onUpdateAttribute(
                    MQTTUpdateAttribute(
                        device.id,
                        mutableMapOf("power_4" to if (it) "on" else "off")
                    )
                )
            }
        }
    }
}
