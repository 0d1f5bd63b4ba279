/*
 * Serializable time zone reply whose code, message and details default to empty.
 */
package com.jalrolix.vht.device.model.camera

import java.io.Serializable

data class TimeZoneResponse(
    val code: String = "",
    val data: DetailTimeZoneResponse = DetailTimeZoneResponse(),
    val msg: String = ""
) : Serializable
