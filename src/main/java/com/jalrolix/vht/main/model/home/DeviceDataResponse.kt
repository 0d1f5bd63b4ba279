/*
 * One device of a home as the server lists it: id, name, the room (organization) it sits in, its
 * status and its attribute list. Most of what the screens show lives in the attributes (type,
 * serial, gateway, node, power of each endpoint, sensor readings ...); the functions below read
 * them by key. deviceInfo holds the latest MQTT reading the detail screen copies in, and isSelected
 * marks the device in pickers. Serializable because screens pass it in bundles.
 */
package com.jalrolix.vht.main.model.home

import android.content.Context
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.jalrolix.VTHome.R
import app.ui.device.DeviceCommandSender
import com.jalrolix.vht.main.model.device.ButtonLinkage
import com.jalrolix.vht.main.model.device.GroupDevice
import com.jalrolix.vht.main.model.mqtt.MqttDeviceResponse
import org.json.JSONObject
import java.io.Serializable
import kotlin.math.roundToInt

data class DeviceDataResponse(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("org_id")
    var organizationID: String = "",
    @SerializedName("status")
    var status: String = "",
    @SerializedName("attributes")
    var attributes: List<AttributeResponse>? = emptyList(),
    var deviceInfo: MqttDeviceResponse = MqttDeviceResponse(),
    var isSelected: Boolean = false
) : Serializable {

    /** Text of the attribute with this key, or "" when the device has none. */
    fun attribute(key: String): String {
        val attr = attributes?.firstOrNull { it.attributeKey == key } ?: return ""
        return attr.valueAsString.ifEmpty {
            when (val v = attr.value) {
                null -> ""
                is String -> v
                is Number -> if (v.toDouble() == Math.floor(v.toDouble())) v.toLong().toString() else v.toString()
                else -> Gson().toJson(v)
            }
        }
    }

    /**
     * Sets the attribute with this key to value, adding it when missing; "status" also sets the
     * device status.
     */
    fun updateAttribute(key: String, value: String) {
        val list = attributes?.toMutableList() ?: mutableListOf()
        val index = list.indexOfFirst { it.attributeKey == key }
        if (index >= 0) {
            list[index] = list[index].copy(value = value, valueAsString = value)
        } else {
            list.add(AttributeResponse("SCOPE_SERVER", key, value, value, "STR"))
        }
        attributes = list
        if (key == "status") status = value
    }

    val deviceType: String get() = attribute("type")
    val iRType: String get() = attribute("ir_type")
    val tuyaId: String get() = attribute("tuya_id")
    val vendor: String get() = attribute("vendor")
    val battery: String get() = attribute("battery")
    val lux: String get() = attribute("lux")
    val power: String get() = attribute("power")
    val temperature: String get() = attribute("temperature")
    val humidity: String get() = attribute("humidity")
    val statusSmoke: String get() = attribute("status_smoke")
    val statusDoor: String get() = attribute("status_door")
    val statusMotion: String get() = attribute("status_motion")
    val statusLock: String get() = attribute("status_lock")
    val statusCurtain: Int get() = attribute("status_curtain").toIntOrNull() ?: 0
    val curtainDirection: String get() = attribute("curtain_direction").ifEmpty { "-1" }
    val modelCamera: String get() = attribute("model")
    val firmwareVersion: String get() = attribute("firmware_version")
    val userPhone: String get() = attribute("user_phone")
    val borderLight: String get() = attribute("border_light")

    /** Whether the user gets notifications from this device (receive_notify, BOOL). */
    val receiveNotify: Boolean get() = attribute("receive_notify") == "true"

    /** Lamp brightness in percent; the lamp reports it as 0..65535 (hex "0x..." or decimal). */
    val dim: Int get() = (number("dim") * 100 / 65535.0).roundToInt()

    /** Lamp colour temperature as the lamp reports it (hex "0x..." or decimal). */
    val CCT: Int get() = number("cct").toInt()

    private fun number(key: String): Long {
        val text = attribute(key)
        return if (text.startsWith("0x")) text.drop(2).toLongOrNull(16) ?: 0 else text.toLongOrNull() ?: 0
    }

    fun deviceSerial(): String = attribute("device_serial")
    fun gatewayId(): String = attribute("gateway_id")
    fun nodeId(): String = attribute("node_id")
    fun eui64(): String = attribute("eui64")
    fun protocol(): String = attribute("protocol")
    fun getTuyaGwId(): String = attribute("tuya_gw_id")
    fun endpointCount(): Int = attribute("endpoint_count").toIntOrNull() ?: 0

    /** Home-screen group the device is listed under (see GroupDevice.allGroups). */
    val groupDevice: String get() = GroupDevice.groupOf(deviceType, protocol())

    /** The learned air-conditioner state stored as the ir_code of the aircon_cmd attribute. */
    fun airconCMD(): RawDataResponse? = try {
        Gson().fromJson(JSONObject(attribute("aircon_cmd")).getString("ir_code"), RawDataResponse::class.java)
    } catch (e: Exception) {
        null
    }

    /**
     * The button links this gateway keeps: one entry per linked endpoint of each switch under it,
     * with the group it is linked in; an endpoint in no group has none, which the link list reads as
     * no link. The gateway stores the groups in its "link" attribute as {group: [links]}.
     */
    fun getButtonLinkage(devices: List<DeviceDataResponse>): List<ButtonLinkage> {
        val groups: Map<String, List<ButtonLinkage.Link>> = try {
            Gson().fromJson(attribute("link"), object : TypeToken<Map<String, List<ButtonLinkage.Link>>>() {}.type)
        } catch (e: Exception) {
            null
        } ?: emptyMap()
        return devices.filter { it.gatewayId() == id }.flatMap { device ->
            (1..device.endpointCount()).mapNotNull { endpoint ->
                groups.entries.firstOrNull { (_, links) ->
                    links.any { it.deviceId == device.id && it.endpoint == endpoint }
                }?.let { ButtonLinkage(device, endpoint, it.key) }
            }
        }
    }

    fun isOnline(): Boolean = status == "online"

    /** A zigbee gateway (type "2"), the one its sub-devices' ont2mqtt topics are named after. */
    fun isGateway(): Boolean = deviceType == "2"

    /** Whether endpoint (1-based) is switched on. */
    fun isPowerOn(endpoint: Int): Boolean = attribute("power_$endpoint") == "on"

    /** Whether any endpoint is on. */
    fun hasPowerOn(): Boolean = (1..endpointCount()).any { isPowerOn(it) }

    /** Devices with endpoints that DeviceCommandSender.sendOnOff reaches show switches instead of a status line. */
    fun shouldShowSwitch(): Boolean =
        endpointCount() > 0 && deviceType in DeviceCommandSender.mqttTypes + DeviceCommandSender.tuyaTypes

    /** Names the user gave the endpoints (custom_button, a JSON array), one per endpoint. */
    fun getCustomName(): List<String> {
        val saved = savedCustomNames()
        return (1..maxOf(endpointCount(), saved.size)).map { getCustomName(it, saved) }
    }

    /** Name of endpoint (1-based): the user's name, or "Công tắc n" when none was given. */
    fun getCustomName(endpoint: Int): String = getCustomName(endpoint, savedCustomNames())

    private fun savedCustomNames(): List<String> = try {
        Gson().fromJson(attribute("custom_button"), Array<String>::class.java)?.toList()
    } catch (e: Exception) {
        null
    } ?: emptyList()

    private fun getCustomName(endpoint: Int, saved: List<String>): String =
        saved.getOrNull(endpoint - 1)?.takeIf { it.isNotBlank() } ?: "Công tắc $endpoint"

    /** Icon of the device kind. */
    val icon: Int
        get() = when (deviceType) {
            "cam", "camIpc", "camVTT" -> R.drawable.ic_group_camera
            "3", "mcs" -> R.drawable.ic_online_door
            "ir" -> R.drawable.ic_online_air
            else -> if (endpointCount() > 0) R.drawable.ic_group_switch_activated else R.drawable.ic_online_device
        }

    /** Battery icon; a device that reports no battery shows the plain device icon. */
    val iconBattery: Int
        get() = if (battery.isEmpty()) R.drawable.ic_online_device else R.drawable.ic_memory

    /** Icon of the current state: door open/closed for door sensors, else online/offline. */
    fun statusIconResource(context: Context): Int = when {
        !isOnline() -> R.drawable.bg_status_offline_device
        deviceType == "3" || deviceType == "mcs" ->
            if (statusDoor == "open") R.drawable.bg_status_door_open else R.drawable.bg_status_door_close
        else -> R.drawable.bg_status_online_device
    }

    /** One line that tells the device's state in words, by its kind. */
    fun statusLabel(context: Context): String = when {
        !isOnline() -> context.getString(R.string.offline)
        deviceType == "3" || deviceType == "mcs" ->
            context.getString(if (statusDoor == "open") R.string.text_open else R.string.text_close)
        deviceType == "4" -> if (statusMotion == "motion") context.getString(R.string.motion) else ""
        deviceType == "5" -> "$temperature°C - $humidity%"
        deviceType == "6" -> context.getString(if (statusSmoke == "smoke") R.string.smoke else R.string.no_smoke)
        else -> context.getString(R.string.online_title)
    }
}
