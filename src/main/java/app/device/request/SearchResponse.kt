/*
 * Wraps a list of GroupCameraAdapter items as one value.
 */
package app.device.request

data class SearchResponse (val item: List<GroupCameraAdapter>)
