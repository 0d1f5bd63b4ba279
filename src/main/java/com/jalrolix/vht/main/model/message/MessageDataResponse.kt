/*
 * Wraps the JSON messageInfo object, defaulting to an empty one when the key is absent.
 */
package com.jalrolix.vht.main.model.message

import com.google.gson.annotations.SerializedName

data class MessageDataResponse(
    @SerializedName("messageInfo")
    val messageInfor: MessageInforResponse = MessageInforResponse()
)
