/*
 * Reply of the OTP confirmation call: correct tells whether the code was accepted.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName

data class ConfirmOTPResponse(
    @SerializedName("correct")
    val correct: Boolean? = null
)
