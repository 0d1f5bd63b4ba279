/*
 * Carries schedule data with metadata, and only msg and valueInfo can be reassigned after
 * construction.
 */
package com.jalrolix.vht.device.model.camera

data class InfoCameraResponse(
    val code: String? = null,
    var msg: String? = null,
    val meta: SimpleResponse = SimpleResponse(),
    val data: InfoTimeScheduleResponse = InfoTimeScheduleResponse(),
    var valueInfo: String? = null
) {

}
