/*
 * Turns a scene template, read from JSON through the Gson field names, into a concrete SelroNia
 * for the user's own devices. toSelroNia walks the template's conditions and then its actions.
 * It matches each device entry against the supplied device list by deviceType and emits one scene
 * condition per matching device, or one action per endpoint for switch devices. Click and schedule
 * conditions set scene-wide fields instead, and SMS actions take their recipient from
 * RxPreferences. Each call builds a fresh SelroNia.
 */
package com.jalrolix.vht.main.model.smart_scene

import app.ui.preferences.RxPreferences
import com.google.gson.annotations.SerializedName
import com.jalrolix.vht.main.model.home.DeviceDataResponse

/**
 * Every property has a default, so a field missing from the JSON leaves an empty string or list,
 * and a template without conditions or actions yields a scene carrying only the name.
 */
data class SelroNiaDefault(
    val type: String = "",
    val name: String = "",
    val description: String = "",
    val example: String =
        "",
    @SerializedName("condition") val conditions: List<Condition> = listOf(),
    @SerializedName("action") val actions: List<Action> = listOf(),
) {
    /**
     * Entries are appended in template order, then device-list order, then endpoint order.
     * Condition or action types not handled below are skipped.
     */
    fun toSelroNia(
        devices: List<DeviceDataResponse>,
        rxPreferences: RxPreferences
    ): SelroNia {
        val selroNia = SelroNia()
        selroNia.name = name
        conditions.forEach { condition ->
            when (condition.type) {
                "device" -> {
                    // A device matches when its deviceType appears in the template's list; for
                    // example, ["3","4"] with two door sensors and one motion sensor gives three
                    // conditions.
                    val currentDevices = devices.filter { device ->
                        condition.deviceType.contains(device.deviceType)
                    }
                    currentDevices.forEach { device ->
                        var selroNiaCondition: SelroNia.Condition? = null
                        when (device.deviceType) {
                            "3" -> {
                                // 3: door sensor
                                selroNiaCondition = SelroNia.Condition(
                                    deviceId = device.id,
                                    attributeName = "status_door",
                                    operator = "=",
                                    threshold = condition.value.status
                                )
                            }
                            "4" -> {
                                // 4: motion sensor
                                selroNiaCondition = SelroNia.Condition(
                                    deviceId = device.id,
                                    attributeName = "status_motion",
                                    operator = "=",
                                    threshold = condition.value.status
                                )
                            }
                            "5" -> {
                                // 5: temperature sensor
                                selroNiaCondition = SelroNia.Condition(
                                    deviceId = device.id,
                                    attributeName = "temperature",
                                    operator = "=",
                                    threshold = condition.value.status
                                )
                            }
                        }
                        // conditions may be null on a new scene, so the first match starts a list
                        // and later matches copy and extend it.
                        selroNiaCondition?.let {
                            selroNia.conditions =
                                selroNia.conditions?.toMutableList()?.apply { add(it) }
                                    ?: mutableListOf(it)
                        }
                    }
                }
                "click" -> {
                    selroNia.onClick = true
                }
                "schedule" -> {
                    // A later schedule condition replaces an earlier one.
                    selroNia.schedule = SelroNia.Schedule(
                        time = condition.value.time,
                        repeat = condition.value.repeat
                    )
                }
            }
        }
        actions.forEach { action ->
            when (action.type) {
                "device" -> {
                    // Same matching as for conditions; matched devices whose type has no branch
                    // below add nothing.
                    val currentDevices = devices.filter { device ->
                        action.deviceType.contains(device.deviceType)
                    }
                    currentDevices.forEach { device ->
                        when (device.deviceType) {
                            // One MQTT on/off command per endpoint
                            "11", "12", "16", "18", "19" -> {
                                // Endpoints are numbered from 1 in the payload: endpointCount 3
                                // gives endpoints 1, 2 and 3, and a count of 0 adds no action.
                                for (i in 0 until device.endpointCount()) {
                                    val topic = "ont2mqtt/" + device.gatewayId() + "/commands/set"
                                    // endpoint is sent as a JSON number but the endpoint count as
                                    // the string params, and the status passes through unchanged
                                    // as value.
                                    val selroNiaAction = SelroNia.Action(
                                        actionType = "mqtt",
                                        receiver = topic,
                                        subject = device.id,
                                        message = "{\"action\":\"on-off\",\"nodeId\":\"" + device.nodeId() + "\",\"eui64\":\"" + device.eui64() + "\",\"endpoint\":" + "${i + 1}" + ",\"value\":\"" + action.value.status + "\",\"protocol\":\"" + device.protocol() + "\",\"params\":\"" + device.endpointCount() + "\"}"
                                    )
                                    // Each add copies the list and reassigns it, so the scene's
                                    // previous list object is not modified.
                                    selroNia.action =
                                        ArrayList(selroNia.action).apply {
                                            add(
                                                selroNiaAction
                                            )
                                        }
                                }
                            }

                            // One Tuya switch command per endpoint
                            // value = "true"/"false"
                            "pc", "kg" -> {
                                // Codes run switch_1 to switch_N; endpointCount 2 yields switch_1
                                // and switch_2.
                                for (i in 0 until device.endpointCount()) {
                                    // Unlike the MQTT branch, receiver holds the device id and subject
                                    // holds the tuyaId. Only a status of exactly "on" sends
                                    // "true"; anything else, including empty, sends "false", as a
                                    // quoted string.
                                    val selroNiaAction = SelroNia.Action(
                                        actionType = "tyApi",
                                        receiver = device.id,
                                        message = "{\"commands\":[{\"code\":\"switch_${i + 1}\",\"value\":\"${if (action.value.status == "on") "true" else "false"}\"}]}",
                                        subject = device.tuyaId,
                                    )
                                    selroNia.action = ArrayList(selroNia.action).apply {
                                        add(
                                            selroNiaAction
                                        )
                                    }
                                }

                            }
                        }
                    }
                }
                "smsvhome" -> {
                    // Added once per template action, regardless of devices. The subject and the
                    // message travel as they are, and a missing recipient becomes an empty
                    // string.
                    val selroNiaAction = SelroNia.Action(
                        actionType = "smsvhome",
                        receiver = rxPreferences.getSmsRecipient() ?: "",
                        subject = action.value.subject,
                        message = action.value.message
                    )
                    selroNia.action = selroNia.action.toMutableList().apply {
                        add(
                            selroNiaAction
                        )
                    }
                }

            }

        }
        return selroNia
    }

    /**
     * status is read for device conditions, time and repeat for schedule; click uses no value.
     */
    data class Condition(
        val type: String = "",
        @SerializedName("device_type") val deviceType: List<String> = listOf(),
        val value: Value = Value(),
    ) {
        data class Value(
            val status: String = "",
            val time: String = "",
            val repeat: String = ""
        )
    }

    /**
     * status drives device actions; subject and message are read only for smsvhome.
     */
    data class Action(
        val type: String = "",
        @SerializedName("device_type") val deviceType: List<String> = listOf(),
        val value: Value = Value(),
    ) {
        data class Value(
            val status: String = "",
            val subject: String = "",
            val message: String = ""
        )
    }
}
