/*
 * Reply of the login and token-refresh calls: the session tokens, the user's id and the
 * organization the user belongs to.
 */
package com.jalrolix.vht.main.model.login

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("token")
    val token: String = "",
    @SerializedName("deviceToken")
    val deviceToken: String = "",
    @SerializedName("ezToken")
    val ezToken: String = "",
    @SerializedName("refreshToken")
    val refreshToken: String = "",
    @SerializedName("userId")
    val userId: String = "",
    @SerializedName("orgId")
    val orgId: String? = null
)
