/*
 * Serializable schedule window: start, stop and period strings plus an integer enable flag.
 */
package com.jalrolix.vht.device.model.camera

import java.io.Serializable

data class InfoTimeScheduleResponse(
    val startTime: String = "",
    val stopTime: String = "",
    val period: String = "",
    val enable: Int = 0
) :Serializable
