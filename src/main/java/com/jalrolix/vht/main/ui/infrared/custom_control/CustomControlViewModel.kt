/*
 * Holds the device and MQTT client supplied by the fragment and the live data it observes. It
 * publishes a selected IR code to the device's gateway topic.
 */
package com.jalrolix.vht.main.ui.infrared.custom_control

import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import app.device.control.LiveEvent
import app.ui.resource.Resource
import app.ui.base.BaseViewModel
import app.device.config.MqttClient
import app.camera.scene.remote.InfraredRepository
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.IrDataResponse

class CustomControlViewModel @Inject constructor(val irRepository: InfraredRepository) : BaseViewModel() {
    var device: DeviceDataResponse? = null
    var publisher: MqttClient? = null
    val irList =  LiveEvent<List<IrDataResponse>>()
    val learnedIrList =  LiveEvent<List<IrDataResponse>>()

    val deviceLiveData = MutableLiveData<Resource<DeviceDataResponse>>()

    /**
     * Drops the command silently unless both device and publisher are set. For a gatewayId of
     * "gw1", the topic is "ir/gw1/commands/set".
     */
    fun sendIrCommand(data: IrDataResponse) {
        if (device != null && publisher != null)
            publisher!!.publish("ir/${device!!.gatewayId()}/commands/set", data.IRCode)
    }
}
