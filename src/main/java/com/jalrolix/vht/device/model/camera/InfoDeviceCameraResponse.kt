/*
 * Carries a single camera detail record with a code, message and paging data, and each field
 * defaults to an empty value.
 */
package com.jalrolix.vht.device.model.camera

import com.jalrolix.vht.core.model.camera.PageResponse

data class InfoDeviceCameraResponse(
    val code: String = "",
    val data: DetailDeviceCameraResponse = DetailDeviceCameraResponse(),
    val msg: String = "",
    val page: PageResponse = PageResponse()
)
