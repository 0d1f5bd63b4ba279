/*
 * Runs the infrared learning and scanning screen: it reads the device and action from the fragment
 * arguments, picks the MQTT key to talk to, subscribes to that key's study/getdata topic and
 * publishes an "open" command through the view model. The view model is registered on EventBus for
 * the fragment's whole life, so incoming MQTT events reach it, and it answers through LiveEvents.
 * The observers attached in setupData turn those LiveEvents into screen reactions. A spinning icon
 * runs while the device is being waited on.
 */
package com.jalrolix.vht.main.ui.infrared.connect_device_infrared

import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.jalrolix.VTHome.R
import app.ui.preferences.RxPreferences
import app.ui.dialog.AlertErrorDialog
import app.device.config.MqttClient
import app.ui.binding3.GuideBindingImpl
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.IrDataResponse
import com.jalrolix.vht.main.model.home.OrganizationResponse
import app.navigation.ScreenCallbacks
import com.jalrolix.vht.main.ui.ShareViewModel
import app.ui.infrared.connect.AddKeyClickListener
import app.ui.infrared.connect.MqttIrCodeObserver
import app.ui.infrared.connect.ScannerKeyboardInfraredBaseFragment
import app.ui.infrared.connect.ScannerStateObserver
import app.ui.infrared.connect.WarningDialogObserver
import app.infrared.listdevice.InfraredDeviceData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ScannerKeyboardInfraredFragment :
    ScannerKeyboardInfraredBaseFragment<GuideBindingImpl, ScannerKeyboardInfraredViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var appNavigation: ScreenCallbacks

    @field:Inject
    lateinit var rxPreferences: RxPreferences

    var mqttClient: MqttClient? = null
    var deviceData: DeviceDataResponse? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_scanner_keyboard_infared
    }


    var settingEnabled = false

    var infraredDevice: InfraredDeviceData? = null
    var irSettingData: IrDataResponse? = null
    var deviceName = ""
    /**
     * The default applies when the arguments carry no "type". It decides the toolbar title and
     * whether the device id or its gateway id becomes the MQTT key.
     */
    var actionType = "ADD_NEW_KEY"

    /**
     * This stays -1 when "INDEX" is absent, because getInt is also given -1 as its default.
     */
    var deviceIndex = -1
    val shareViewModel: ShareViewModel by activityViewModels()

    override fun initView() {
        binding.toolbar.onLeftClickListener = { appNavigation.navigateUp() }
        binding.actionButton.setOnClickListener(AddKeyClickListener(fragment = this))
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The client must be handed to the view model before sendCommand at the end of this
        // method, since sendCommand does nothing while the client is null.
        mqttClient = shareViewModel.mqttClient
        viewModel.mqttClient = mqttClient
        // If the stored JSON fails to parse, the exception is swallowed and
        // viewModel.organizationId keeps its empty default.
        val organizationId = try {
            val organizationJson = rxPreferences.getOrganizationJson()
            Gson().fromJson(organizationJson, OrganizationResponse::class.java)
        } catch (e: Exception) {
            null
        }

        organizationId?.run {
            viewModel.organizationId = id
        }

        arguments?.let {
            // When arguments exist, "DEVICE_ITEM" is required: a missing or wrongly typed value
            // makes the cast throw.
            val deviceItem = it.getSerializable(
                "DEVICE_ITEM"
            ) as DeviceDataResponse

            deviceData = deviceItem

            viewModel.deviceData = deviceItem

            if (it.containsKey("name")) {
                deviceName = it.getString("name") as String
            }

            if (it.containsKey("type")) {
                actionType = it.getString("type") as String
            }

            if (it.containsKey("SETTING_KEY")) {
                settingEnabled = it.getBoolean("SETTING_KEY")
            }

            if (it.containsKey("PARAM_INFRARED_DEVICE")) {
                infraredDevice = it.getSerializable("PARAM_INFRARED_DEVICE")
                        as InfraredDeviceData
            }

            if (it.containsKey("INDEX")) {
                deviceIndex = arguments?.getInt(
                    "INDEX",
                    -1
                )!!
            }

            if (it.containsKey("PARAM_ITEM_SETTING")) {
                irSettingData = it.getSerializable("PARAM_ITEM_SETTING")
                        as IrDataResponse
            }

        }

        // Only the two scanner actions change the title. The add-key and gateway paths keep the
        // layout's own title.
        if (actionType == "SCANNER_DEVICE" || actionType == "SCANNER_AIR_CON") {
            binding.toolbar.setStringTitle("Khởi tạo thiết bị")
        }

        // The pivot is 0.5 of the view's own size on both axes, so the icon spins around its
        // centre. Each turn takes 1200 ms and repeats until the view goes away.
        val rotate = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )

        rotate.duration = 1200
        rotate.repeatCount = Animation.INFINITE
        binding.iconView.startAnimation(rotate)

        // Learning a key or scanning goes through the device itself; other actions through its gateway
        if (actionType == "ADD_NEW_KEY"
            || actionType == "SCANNER_AIR_CON" || actionType == "SCANNER_DEVICE"
        ) {
            viewModel.deviceKey = viewModel.deviceData.id
        } else {
            viewModel.deviceKey = viewModel.deviceData.gatewayId()
        }

        // For example, a deviceKey of "abc" gives "ir/abc/study/getdata". The view model
        // unsubscribes from this same string once a code arrives.
        val device = "ir/${viewModel.deviceKey}/study/getdata"

        // The subscription is made before "open" is published, so the topic is already being
        // listened to when the device replies.
        viewModel.mqttClient?.subscribe(listOf(device), false)

        viewModel.sendCommand("open")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered check keeps the same view model from being registered with EventBus
        // twice, and onDestroy undoes the registration.
        if (context != null && !EventBus.getDefault().isRegistered(viewModel)) {
            EventBus.getDefault().register(viewModel)
        }
    }

    override fun setupData() {
        // All three observers use viewLifecycleOwner, so events stop reaching a destroyed view
        // while the view model stays subscribed.
        viewModel.mqttDeviceEvent.observe(viewLifecycleOwner, MqttIrCodeObserver(fragment = this))

        viewModel.deviceDataResult.observe(viewLifecycleOwner, ScannerStateObserver(this))

        viewModel.unsupportedAirCon.observe(
            viewLifecycleOwner,
            WarningDialogObserver(fragment = this)
        )
    }

    /**
     * The base class gets its view model through this method, which returns the same instance the
     * by-viewModels delegate creates.
     */
    override fun createViewModel(): ScannerKeyboardInfraredViewModel {
        return viewModel
    }

    val viewModel: ScannerKeyboardInfraredViewModel by viewModels()

    override fun onDestroy() {
        if (context != null) {
            EventBus.getDefault().unregister(viewModel)
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Closing the shared error dialog here keeps it from outliving the view it was shown over.
        AlertErrorDialog.getOrCreate(requireContext(), -1).dismiss()
        super.onDestroyView()
    }


}
