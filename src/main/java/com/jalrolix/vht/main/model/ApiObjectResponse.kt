/*
 * Generic reply wrapper: error is zero on success, msg carries the server's message and the
 * payload arrives under the JSON key data.
 */
package com.jalrolix.vht.main.model

import com.google.gson.annotations.SerializedName

data class ApiObjectResponse<T>(
    @SerializedName("error")
    val error: Int = 0,
    @SerializedName("msg")
    val msg: String = "",
    @SerializedName("data")
    val dataResponse: T? = null
)
