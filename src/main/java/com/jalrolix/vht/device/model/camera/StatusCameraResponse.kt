/*
 * Holds a reply code and a nullable list of switch entries, which starts empty.
 */
package com.jalrolix.vht.device.model.camera

import java.util.ArrayList

data class StatusCameraResponse(
    val code: String? = null,
    val switchInfos: List<SwitchInfoResponse>? = ArrayList()
)
