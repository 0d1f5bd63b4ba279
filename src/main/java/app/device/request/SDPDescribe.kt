/*
 * SDP text and content type; both are null when constructed without arguments.
 */
package app.device.request

data class SDPDescribe(val sdp: String? = null, val contentType: String? = null)
