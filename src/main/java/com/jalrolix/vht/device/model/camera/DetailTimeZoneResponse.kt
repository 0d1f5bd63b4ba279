/*
 * Holds a camera's settings and time zone as a serializable value, and every field defaults to an
 * empty string or zero.
 */
package com.jalrolix.vht.device.model.camera

import java.io.Serializable

data class DetailTimeZoneResponse(
    val deviceSerial: String = "",
    val deviceName: String = "",
    val model: String = "",
    val status: Int = 0,
    val defence: Int = 0,
    val isEncrypt: Int = 0,
    val alarmSoundMode: Int = 0,
    val offlineNotify: Int = 0,
    val wifiSsid: String = "",
    val timeZone: String = ""
) : Serializable{

}
