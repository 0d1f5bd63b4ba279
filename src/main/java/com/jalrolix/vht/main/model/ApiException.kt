/*
 * Error body the server sends with a failed call: the interceptor parses every reply into it and
 * reads code, errorCode and the error text.
 */
package com.jalrolix.vht.main.model

import com.google.gson.annotations.SerializedName

data class ApiException(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("errorCode")
    val errorCode: Int = 0,
    @SerializedName("error")
    val error: String = ""
)
