/*
 * Holds a reply code and message with a list of TimeZone entries, which starts empty.
 */
package com.jalrolix.vht.device.model.camera

import java.util.ArrayList

data class TimeZoneDataResponse(
    val code: String = "",
    val msg: String = "",
    val data: List<TimeZone> = ArrayList()
)
