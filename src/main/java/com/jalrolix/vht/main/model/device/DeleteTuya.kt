/*
 * The outer class holds no state and only groups the Request and Response types; the request sends
 * tuyaId under the key "tuya_id".
 */
package com.jalrolix.vht.main.model.device

import com.google.gson.annotations.SerializedName

class DeleteTuya {
    data class Request(
        @SerializedName("tuya_id") val tuyaId: String = ""

    )

    data class Response(
        val code: Int = 0,
        val message: String = ""
    )
}
