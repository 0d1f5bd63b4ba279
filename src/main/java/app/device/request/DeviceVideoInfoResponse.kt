/*
 * Mutable holder for a device's video settings; every field must be supplied.
 */
package app.device.request

data class DeviceVideoInfoResponse(
    var videoType: Int,

    var bitrate: Int,
    var fps: Int,
    var width: Int,
    var height: Int,
    var profile: String
)
