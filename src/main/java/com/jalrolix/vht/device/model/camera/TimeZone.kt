/*
 * Holds one time zone's code, value and display name, each empty when unset.
 */
package com.jalrolix.vht.device.model.camera

data class TimeZone(
    val tzCode: String = "",
    val tzValue: String = "",
    val disPlayName: String = ""
)
