/*
 * Holds a track id, server IP, RTP and RTCP port numbers, and an ssrc value.
 */
package app.device.request

data class RTPAudioResponse(
    val trackID: String,
    val serverIP: String,
    val rtpPort: Long,
    val rtcpPort: Long,
    val ssrc: Long
)
