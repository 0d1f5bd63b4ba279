/*
 * Holds one decoded MQTT device message as a flat record that covers many device kinds: sensors,
 * locks, switches, curtains, air conditioners, firmware updates and light readings. Gson fills the
 * fields by the JSON keys given in the SerializedName annotations. Fields without an annotation
 * use their own property names as keys. Most of these, such as typeAction, statusSwitch, rawData
 * and the firmware fields, can also be set in code after parsing. A message carries only the keys
 * for its own device kind, so every other field keeps its default.
 */
package com.jalrolix.vht.main.model.mqtt

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so on the JVM Kotlin also generates a no-argument
 * constructor. Gson can then build the object through it and leave missing keys at their defaults:
 * empty strings, 0, or -1 for code and protocol, and "-1" for curtainDirection. These sentinels
 * let callers tell an absent value from a real one. Because the class is Serializable,
 * DataLockResponse, StateAirCondition and every ControlResponse it holds must also be
 * Serializable, or Java serialization of this object fails.
 */
data class MqttDeviceResponse (
    @SerializedName("deviceid")
    var deviceId: String = "",
    @SerializedName("nodeId")
    var nodeId: String = "",
    @SerializedName("power")
    var power: String = "",
    @SerializedName("devicename")
    var nameDevice: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("status_door")
    var statusDoor: String = "",
    @SerializedName("status_motion")
    var statusMotion: String = "",
    @SerializedName("temperature")
    var temperature: String = "",
    @SerializedName("humidity")
    var humidity: String = "",
    @SerializedName("status_smoke")
    var statusSmoke: String = "",
    @SerializedName("pm1.0")
    var pm1: String = "",
    @SerializedName("pm2.5")
    var pm25: String = "",
    @SerializedName("pm10")
    var pm10: String = "",
    @SerializedName("co2")
    var CO2: String = "",
    @SerializedName("iaq")
    var iaq: String = "",
    var typeAction: Int = 0,

    @SerializedName("code")
    var code: Int = -1,

    @SerializedName("ipaddress")
    var ipaddress: String = "",

    @SerializedName("name")
    var productName: String = "",

    @SerializedName("FC2A<00")
    var infoLock: String = "",

    @SerializedName("datalock")
    var dataLock: DataLockResponse = DataLockResponse(),

    @SerializedName("doorStatus")
    var statusLock: String = "",

    var statusSwitch: String = "",

    @SerializedName("endpoint")
    var endpoint: Int = 0,

    @SerializedName("powerLed")
    var powerLed: String = "",

    @SerializedName("Send")
    var send: String = "",

    @SerializedName("0006/0000")
    var statusMultiSwitch: Int = 0,

    @SerializedName("LinkQuality")
    var linkQuality: Int = 0,

    @SerializedName("status_curtain")
    var statusCurtain: Int = 0,

    @SerializedName("data")
    val dataControl: List<ControlResponse> = emptyList(),

    var power4: String = "",

    @SerializedName("curtain_action")
    var curtainAction: String = "",

    var sceneSwitchAction: String = "",

    @SerializedName("action")
    var maikaAction: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("curtain_direction")
    var curtainDirection: String = "-1",
    /*........Air condition.......*/
    @SerializedName("IRCode")
    var iRCode: String = "",
    @SerializedName("protocol")
    var protocol: Int = -1,
    @SerializedName("nbits")
    var nbits: String = "",

    @SerializedName("state")
    var state: StateAirCondition = StateAirCondition(),

    var rawData: String = "",
    var receiveNotify: String = "",

    //Update Firmware
    var status: String = "",
    var fwProcess: Float = 0.0f,
    var fwMessage: String = "",
    var fwVersion: String = "",

    @SerializedName("border_light")
    var borderLight: String = "",

    @SerializedName("lux")
    var lux: String = "",

    ) : Serializable
