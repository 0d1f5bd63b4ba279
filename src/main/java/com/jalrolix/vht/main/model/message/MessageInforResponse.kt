/*
 * Carries the JSON messageList array; a missing key leaves an empty list.
 */
package com.jalrolix.vht.main.model.message

import com.google.gson.annotations.SerializedName

data class MessageInforResponse(
    @SerializedName("messageList")
    val messageResponse: List<ContentMessageResponse> = emptyList()
)
