/*
 * Motion sensitivity reply; channel defaults to -1, while type and value default to empty strings.
 */
package com.jalrolix.vht.device.model.camera

data class MotionSensitivityResponse(
    val channel: Int = -1,
    val type: String = "",
    val value: String = ""
)
