/*
 * Holds a camera firmware-information response with an error code, a status, an error name and an
 * optional data payload.
 */
package com.jalrolix.vht.main.model.camipc

import com.google.gson.annotations.SerializedName

data class InformationFirmWareCamera(
    @field:SerializedName("errorCode")
    val errorCode: Int?=0,
    @field:SerializedName("status")
    val status: Int?=0,
    @field:SerializedName("errorName")
    val errorName: String="",
    @field:SerializedName("data")
    val data: DataInformationFirmWare?= null
    )
