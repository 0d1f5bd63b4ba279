/*
 * One page of the camera cloud's camera list, with its result code, message and paging.
 */
package com.jalrolix.vht.core.model.camera

data class CameraInfoResponse(
    val code: String = "",
    val data: List<CameraInfo>? = null,
    val msg: String = "",
    val page: PageResponse = PageResponse(),
)
