/*
 * Carries one page of camera detail records, plus a response code and message.
 */
package com.jalrolix.vht.device.model.camera

import com.jalrolix.vht.core.model.camera.PageResponse

data class DeviceCameraResponse(
    val code: String = "",
    val data: List<DetailDeviceCameraResponse> = emptyList(),
    val msg: String = "",
    val page: PageResponse = PageResponse()
)
