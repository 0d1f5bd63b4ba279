/*
 * Maps one push notification from JSON, renaming deviceid to deviceId and nesting an opsRequest
 * object; every field has a default, so a missing key yields empty text, zero or a blank
 * OpsRequestResponse.
 */
package com.jalrolix.vht.main.model.message

import com.google.gson.annotations.SerializedName

data class MessageResponse(
    @SerializedName("opsRequest")
    val opsRequest: OpsRequestResponse = OpsRequestResponse(),

    @SerializedName("text") //nội dung thông báo
    val text: String = "",

    @SerializedName("title") //nội dung tiêu đề
    val title: String = "",

    @SerializedName("deviceid")
    val deviceId: String = "",

    @SerializedName("ts") //giờ cập nhật thông báo
    val ts: Long = 0L,

    @SerializedName("pushType")
    val pushType: Int = 0,

    @SerializedName("msgType")
    val msgType: String = ""
)
