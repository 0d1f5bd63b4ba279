/*
 * Models a scene trigger as a type string plus an untyped payload, with nested data classes for
 * device, timer and sun trigger details.
 */
package com.jalrolix.vht.main.model.scene

data class TriggerData(var type: String = "", var `object`: Any? = null) {
    data class DeviceInfo(
        var deviceid: String = "",
        var expression: String = ""
    )

    data class TimerInfo(
        var type: String = "oneShot",
        var oneShotTimestamp: Long = 0,
        var dayOfWeek: Any? = null
    )

    data class SunInfo(var type: String = "rise", var location: String = "", var extraInfo: String = "")
}
