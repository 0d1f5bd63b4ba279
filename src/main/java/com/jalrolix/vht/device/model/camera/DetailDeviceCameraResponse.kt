/*
 * A camera's details from the camera cloud: serial, model type, firmware version, whether alarm
 * notification (defence) is on (1) and the alarm sound mode (0 short, 1 long, 2 mute). It is
 * handed between screens as a Serializable.
 */
package com.jalrolix.vht.device.model.camera

import java.io.Serializable

data class DetailDeviceCameraResponse(
    val deviceSerial: String = "",
    val deviceType: String = "",
    val deviceVersion: String = "",
    val defence: Int? = null,
    val alarmSoundMode: Int? = null,
) : Serializable
