/*
 * A group of the home screen (switches, sockets, sensors ...) with the devices in it. allGroups
 * gives every group name in the default order; a device names its group in groupDevice.
 */
package com.jalrolix.vht.main.model.device

import com.jalrolix.vht.main.model.home.DeviceDataResponse

data class GroupDevice(
    val name: String,
    val id: Int = -1,
    val devices: List<DeviceDataResponse> = emptyList()
) {
    companion object {
        const val SWITCH = "Công tắc"
        const val SOCKET = "Ổ cắm"
        const val GATEWAY = "Gateway"
        const val SENSOR = "Cảm biến"
        const val AIR_PURIFIER = "Máy lọc không khí"
        const val CAMERA = "Camera"
        const val INFRARED = "Điều khiển hồng ngoại"
        const val OTHER = "Khác"

        fun allGroups(): List<String> =
            listOf(SWITCH, SOCKET, GATEWAY, SENSOR, AIR_PURIFIER, CAMERA, INFRARED, OTHER)

        /** Group of a device type code (the same codes the room filter uses). */
        fun groupOf(deviceType: String, protocol: String): String = when {
            protocol == "ir" -> INFRARED
            deviceType in listOf("1", "12", "18", "15", "kg") -> SWITCH
            deviceType in listOf("16", "19", "pc") -> SOCKET
            deviceType in listOf("2", "gw_ir", "gw", "17") -> GATEWAY
            deviceType in listOf("3", "4", "5", "6", "mcs", "pir") -> SENSOR
            deviceType == "7" -> AIR_PURIFIER
            deviceType in listOf("cam", "0", "camVTT", "camIpc") -> CAMERA
            else -> OTHER
        }
    }
}
