/*
 * The camera cloud's reply wrapper: a result code ("200" on success), the payload and a message
 * the screens may rewrite before showing it.
 */
package com.jalrolix.vht.core.model.camera

data class CameraDataResponse<T>(
    val code: String = "",
    val data: T? = null,
    var msg: String? = null,
)
