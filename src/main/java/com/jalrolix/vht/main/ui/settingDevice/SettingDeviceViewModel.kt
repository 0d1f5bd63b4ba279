/*
 * Builds the device-settings menu for a given device type and sends one of two fixed custom
 * commands to a device through a gateway's MQTT command topic. Incoming MqttDeviceResponse events
 * arrive on onMessageEvent, which is annotated to run on the main thread, and are split into two
 * holders depending on whether borderLight is blank. populateSettings and sendCustomCommand are
 * independent. The first only reads string resources from the supplied Context. The second depends
 * on mqttRepository having been assigned from outside and on ready still being true.
 */
package com.jalrolix.vht.main.ui.settingDevice

import android.content.Context
import app.ui.resource.Resource
import app.device.control.LiveEvent
import app.ui.base.BaseViewModel
import app.device.config.MqttClient
import app.camera.scene.remote.EntityRepository
import app.settingdevice.ItemSettingDevice
import app.ui.device.MqttHelper
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.InfoAttributeResponse
import com.jalrolix.vht.main.model.mqtt.MqttDeviceResponse
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.settingdevice.fetchDeviceType
import kotlinx.coroutines.launch
import javax.inject.Inject
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import retrofit2.Response

class SettingDeviceViewModel @Inject constructor(
    val detailDeviceRepository: EntityRepository,
) : BaseViewModel() {
    val actionResult = MutableLiveData<Resource<Response<Unit>>>()
    /**
     * Assigned by the caller after construction. While it is null, sendCustomCommand still builds
     * its message, but the safe call drops it without publishing.
     */
    var mqttRepository: MqttClient? = null
    /**
     * Gate for sendCustomCommand: when false, the command is discarded rather than kept, so
     * anything that clears it must set it back before commands are sent again.
     */
    var ready = true
    val resultLiveData = MutableLiveData<Resource<Any>>()
    val settingItems = LiveEvent<ArrayList<ItemSettingDevice>>()
    private val pendingEvent = MutableLiveData<Any>()
    val blankBorderResponse = MutableLiveData<MqttDeviceResponse>()
    val borderLightResponse = MutableLiveData<MqttDeviceResponse>()
    val infoAttribute = MutableLiveData<Resource<InfoAttributeResponse>>()
    val commandStatus = LiveEvent<Resource<Any>>()

    /**
     * Builds the command as an ordered map, so the keys iterate in the order they are put, and
     * endpoint is the only non-string value. Example: sendCustomCommand(true, "n1", "g1")
     * publishes a map with nodeId n1 and the first value payload to the topic built from g1.
     */
    fun sendCustomCommand(isOn: Boolean, deviceId: String, gateWayId: String) {
        val msgAction = linkedMapOf<String, Any>()
        msgAction["action"] = "custom"
        msgAction["cmdType"] = "zbsend"
        msgAction["nodeId"] = deviceId
        msgAction["endpoint"] = 1
        msgAction["clusterid"] = "EF00"
        msgAction["cmdId"] = "00"
        // Only these two fixed payloads are ever sent. isOn picks between them, and nothing else
        // in the map depends on it.
        msgAction["value"] = if (isOn) "000E0501000101" else "00120501000100"

        if (ready) {
            mqttRepository?.publish(
                MqttHelper.buildCommandTopic(gateWayId),
                MqttHelper.toJsonString(msgAction)
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MqttDeviceResponse) {
        // isBlank treats both the empty string and whitespace-only text as blank, so each event
        // goes to exactly one of the two holders, never both.
        if (!event.borderLight.isBlank()) {
            borderLightResponse.setValue(event)
        } else {
            blankBorderResponse.setValue(event)
        }
    }

    /**
     * Rebuilds the whole list on every call and hands it to settingItems. type must match one of
     * the listed strings exactly, case included, or the else branch applies. isKey2On drives every
     * ON_OFF_NOTIFY entry, and isKey1On drives LED and SETTING_CURTAINS. Example: type "SUB_IR"
     * with isKey2On true yields ON_OFF_NOTIFY switched on, then SETTING_KEY, then MOVE_DEVICE.
     */
    fun populateSettings(
        type: String,
        context: Context,
        content: String = "",
        isKey1On: Boolean = false,
        isKey2On: Boolean = false
    ) {
        val items = arrayListOf<ItemSettingDevice>()

        when (type) {
            "HUB" -> {
                items.add(
                    ItemSettingDevice(
                        context.getString(R.string.upgrade_firmware),
                        "UPGRADE_FIRMWARE",
                        content
                    )
                )
                items.add(
                    ItemSettingDevice(
                        context.getString(R.string.setting_wifi),
                        "SETTING_WIFI",
                    )
                )
                items.add(
                    ItemSettingDevice(
                        context.getString(R.string.move_device_title),
                        "MOVE_DEVICE",
                    )
                )
            }

            "SUB_IR" -> {
                items.add(
                    ItemSettingDevice(
                        context.getString(R.string.on_off_notification),
                        "ON_OFF_NOTIFY",
                        content,
                        isKey2On
                    )
                )
                items.add(
                    ItemSettingDevice(
                        context.getString(R.string.setting_key),
                        "SETTING_KEY",
                    )
                )
                items.add(
                    ItemSettingDevice(
                        context.getString(R.string.move_device_title),
                        "MOVE_DEVICE",
                    )
                )
            }

            "ONT_GATEWAY" -> {
                items.add(
                    ItemSettingDevice(
                        context.getString(R.string.on_off_notification),
                        "ON_OFF_NOTIFY",
                        content,
                        isKey2On
                    )
                )
                items.add(
                    ItemSettingDevice(
                        context.getString(R.string.move_device_title),
                        "MOVE_DEVICE",
                    )
                )
            }

            "SUB_DEVICE" -> {
                items.add(
                    ItemSettingDevice(
                        context.getString(R.string.on_off_notification),
                        "ON_OFF_NOTIFY",
                        content,
                        isKey2On
                    )
                )
                items.add(
                    ItemSettingDevice(
                        context.getString(R.string.move_device_title),
                        "MOVE_DEVICE",
                    )
                )
            }

            "SETTING_KEY_NAME" -> {
                items.add(
                    ItemSettingDevice(
                        context.getString(R.string.setting_key),
                        "SETTING_KEY_NAME",
                    )
                )
                items.add(
                    ItemSettingDevice(
                        context.getString(R.string.move_device_title),
                        "MOVE_DEVICE",
                    )
                )
                // Added after MOVE_DEVICE, so in this branch MOVE_DEVICE is not the last entry,
                // unlike in the other branches.
                items.add(
                    ItemSettingDevice(
                        context.getString(R.string.control_led),
                        "LED",
                        content,
                        isKey1On,
                    )
                )
            }

            "SETTING_CURTAINS" -> {
                // The item key here equals the type string itself. It receives the same content as
                // the ON_OFF_NOTIFY entry below but takes its switch state from isKey1On instead
                // of isKey2On.
                items.add(
                    ItemSettingDevice(
                        context.getString(R.string.convert),
                        "SETTING_CURTAINS",
                        content,
                        isKey1On,
                    )
                )
                items.add(
                    ItemSettingDevice(
                        context.getString(R.string.on_off_notification),
                        "ON_OFF_NOTIFY",
                        content,
                        isKey2On,
                    )
                )
                items.add(
                    ItemSettingDevice(
                        context.getString(R.string.move_device_title),
                        "MOVE_DEVICE",
                    )
                )
            }

            else -> {
                // Any type not matched above gets this single MOVE_DEVICE entry, so the emitted
                // list always has at least one item.
                items.add(
                    ItemSettingDevice(
                        context.getString(R.string.move_device_title),
                        "MOVE_DEVICE",
                    )
                )
            }
        }

        settingItems.setValue(items)
    }

    /** Loads the device's attributes into infoAttribute (DeviceInfoObserver shows them). */
    fun getEntityKey(deviceId: String) {
        viewModelScope.launch { fetchDeviceType(deviceId) }
    }
}
