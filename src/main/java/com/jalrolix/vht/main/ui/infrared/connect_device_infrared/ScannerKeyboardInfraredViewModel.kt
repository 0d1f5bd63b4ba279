/*
 * Holds the MQTT exchange for learning an infrared code, and saves a new infrared device through
 * the repository. The fragment fills in mqttClient, deviceData, deviceKey and organizationId
 * before calling sendCommand. EventBus then delivers MqttDeviceResponse events to onMessageEvent,
 * which keeps only those for deviceKey and reports them through LiveEvents.
 */
package com.jalrolix.vht.main.ui.infrared.connect_device_infrared

import androidx.lifecycle.viewModelScope
import app.ui.resource.Resource
import app.device.control.LiveEvent
import app.ui.base.BaseViewModel
import app.device.config.MqttClient
import app.camera.scene.remote.InfraredRepository
import com.jalrolix.vht.main.model.device.DeviceInfoResponse
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.mqtt.MqttDeviceResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

@HiltViewModel
class ScannerKeyboardInfraredViewModel @Inject constructor(
    val inFraredRepository: InfraredRepository
) : BaseViewModel() {
    var mqttClient: MqttClient? = null

    var deviceData = DeviceDataResponse()

    val mqttDeviceEvent = LiveEvent<MqttDeviceResponse>()

    val deviceDataResult = LiveEvent<Resource<DeviceDataResponse>>()

    val unsupportedAirCon = LiveEvent<Boolean>()
    /**
     * The same key builds the command and study topics and filters incoming events, so it must be
     * set before sendCommand is called or events arrive.
     */
    var deviceKey = ""

    var organizationId = ""

    /**
     * Each Resource the repository flow emits, whether loading, success or error, is passed on
     * unchanged to deviceDataResult.
     */
    fun fetchDeviceInfo(deviceInfoInfo: DeviceInfoResponse) {
        viewModelScope.launch {
            inFraredRepository.addIrDevice(deviceInfoInfo, organizationId)
                .collect(object : FlowCollector<Resource<DeviceDataResponse>> {
                    override suspend fun emit(resource: Resource<DeviceDataResponse>) {
                        deviceDataResult.value = resource
                    }
                })
        }
    }


    /**
     * With deviceKey "abc", sendCommand("open") publishes {"action":"open"} to
     * "ir/abc/commands/set".
     */
    fun sendCommand(type: String) {
        mqttClient?.run {
            val jsonData = JSONObject()
            jsonData.put("action", type)

            val commandSubract = "ir/${deviceKey}/commands/set"
            val payload = jsonData.toString()
            publish(commandSubract, payload)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MqttDeviceResponse) {
        // Events with an empty id, or for another device, are ignored.
        if (event.deviceId.isNotEmpty() && deviceKey == event.deviceId) {
            // A protocol of -1 on an "aircon" device only raises the warning. The subscription
            // stays open and no "close" is sent.
            if (event.protocol == -1 && deviceData.iRType == "aircon") {
                unsupportedAirCon.value = true
            } else {
                // For any other matching event, the study topic is dropped before the code is
                // forwarded and "close" is sent, so later messages on that topic stop arriving.
                mqttClient?.run {
                    unsubscribe("ir/${deviceKey}/study/getdata")
                }
                mqttDeviceEvent.value = event
                sendCommand("close")
            }
        }
    }
}
