/*
 * Registration reply mapped from snake_case JSON keys; its three fields have no default values.
 */
package com.jalrolix.vht.main.model.register

import com.google.gson.annotations.SerializedName

data class RegisterResponse(
    @SerializedName("identity_id")
    val identityId: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("otp")
    val otp: String
)
