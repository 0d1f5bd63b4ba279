/*
 * Holds the selected device, the MQTT client and the last raw air-condition state, and turns
 * button presses into MQTT publishes. adjustState changes rawState in place, posts the new
 * temperature or fan-speed text, and then publishState sends the whole state as JSON to the
 * gateway topic. sendCommand publishes one stored IR code instead. setMqttClient and setDevice
 * must be called first, because without them both paths do nothing. loadDevice sends each result
 * from the repository flow into deviceResult.
 */
package com.jalrolix.vht.main.ui.infrared.device_control

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import app.ui.base.BaseViewModel
import app.ui.resource.Resource
import app.device.control.FanLevel
import app.device.control.LiveEvent
import app.device.config.MqttClient
import app.camera.scene.remote.InfraredRepository
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.RawDataResponse
import com.jalrolix.vht.main.model.irData.ButtonDataItem
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.infrared.devicecontrol.SendIrCodeAction
import app.infrared.devicecontrol.send

class DeviceControlViewModel @Inject constructor(val infraredRepository: InfraredRepository) :
    BaseViewModel() {
    val buttons = LiveEvent<ArrayList<ButtonDataItem>>()
    val degreesText = LiveEvent<String>()
    val fanSpeedText = LiveEvent<String>()
    private val resendIR = MutableLiveData<Any>()

    val commandResult = MutableLiveData<Resource<Any>>()
    /**
     * While this is null, adjustState does nothing and publishes nothing.
     */
    var rawState: RawDataResponse? = null
    var mqttClient: MqttClient? = null
    var deviceList = LiveEvent<ArrayList<DeviceDataResponse>>()
    var device: DeviceDataResponse? = null
    val deviceResult = MutableLiveData<Resource<DeviceDataResponse>>()


    // Publishes the whole air-condition state to the gateway's IR command topic.
    fun publishState() {
        // With no device, nothing happens. With no client, the publish is skipped, but
        // SendIrCodeAction still sends.
        device?.let { device ->
            mqttClient?.publish(
                "ir/${device.gatewayId()}/commands/set",
                Gson().toJson(rawState)
            )
            SendIrCodeAction(this, device).send()
        }
    }


    // Steps the temperature by one degree or the fan speed by one level; the fan speed stops at AUTO and MAX.
    fun adjustState(btnName: String, action: String) {
        rawState?.also { state ->
            if (btnName == "degrees") {
                if (action == "up") {
                    // There is no upper or lower bound, so 24.0 going up becomes 25.0 and is shown
                    // as "25", because toInt truncates.
                    state.state.degrees = state.state.degrees + 1
                } else {
                    state.state.degrees = state.state.degrees - 1
                }
                degreesText.postValue("${state.state.degrees.toInt()}")
            } else if (btnName == "fanspeed") {
                // If fanspeed matches no key, currentLevel is null and indexOf returns -1.
                // Stepping up from there gives index (−1+1)%size = 0, the first constant.
                val currentLevel = FanLevel.values().firstOrNull { it.key == state.state.fanspeed }
                val currentFanLevel = FanLevel.values().indexOf(currentLevel)
                val newFanLevel: FanLevel
                if (action == "up") {
                    // At MAX, "up" returns before publishing, so nothing is sent.
                    if (currentFanLevel == FanLevel.values().indexOf(FanLevel.MAX)) return
                    newFanLevel =
                        FanLevel.values()[(FanLevel.values().indexOf(currentLevel) + 1) % FanLevel.values().size]

                } else {
                    // At AUTO, "down" returns early in the same way.
                    if (currentFanLevel == FanLevel.values().indexOf(FanLevel.AUTO)) return
                    newFanLevel =
                        FanLevel.values()[(FanLevel.values().indexOf(currentLevel) - 1).coerceAtLeast(0) % FanLevel.values().size]
                }
                state.state.fanspeed = newFanLevel.key
                fanSpeedText.postValue(newFanLevel.title)
            }
            // This runs after either branch. Any other btnName republishes the unchanged state.
            publishState()
        }
    }

    // Sends the IR code stored in the last attribute whose key is the button name.
    fun sendCommand(btnName: String) {
        device?.let { device ->
            mqttClient?.also { client ->
                val gatewayId = device.gatewayId()
                // With duplicate keys, the last matching attribute wins. With no match, nothing is
                // published.
                device.attributes?.lastOrNull { it.attributeKey == btnName }
                    ?.also { attribute ->
                        val topic = "ir/$gatewayId/commands/set"
                        // The value is serialized with Gson and parsed back to read "ir_code". If
                        // that key is absent, an empty payload is published.
                        val code = JSONObject(Gson().toJson(attribute.value))
                        client.publish(topic, if (code.has("ir_code")) code.getString("ir_code") else "")
                    }
            }
        }
    }

    fun loadDevice(deviceId: String) {
        viewModelScope.launch {
            infraredRepository.getDeviceData(deviceId).collect {
                // postValue can run off the main thread, and LiveData only delivers the latest of
                // several quick posts.
                deviceResult.postValue(it)
            }
        }
    }
}
