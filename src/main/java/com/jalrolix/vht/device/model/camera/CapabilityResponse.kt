/*
 * Gson maps snake_case JSON keys onto nullable string fields, so a key the JSON lacks leaves its
 * field null.
 */
package com.jalrolix.vht.device.model.camera

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an empty JSON object still builds; Serializable lets the whole
 * object pass through Java serialization.
 */
data class CapabilityResponse(
    @SerializedName("support_night_vision_mode") val supportNightVisionMode: String? = null,
    @SerializedName("support_active_defense") val supportActiveDefense: String? = null,
    @SerializedName("support_alarm_voice") val supportAlarmVoice: String? = null,
    @SerializedName("support_backlight") val supportBackLight: String? = null,
    @SerializedName("support_detect_human_car") val supportDetectHumanCar: String? = null
) : Serializable
