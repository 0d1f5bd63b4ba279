/*
 * Holds one switch entry; when unset, channel is -1, type and both times are zero, and enable is
 * false.
 */
package com.jalrolix.vht.device.model.camera

data class SwitchInfoResponse(
    val subSerial: String = "",
    val channel: Int = -1,
    val type: Int = 0,
    val enable: Boolean = false,
    val createTime: Long = 0,
    val updateTime: Long = 0
)
