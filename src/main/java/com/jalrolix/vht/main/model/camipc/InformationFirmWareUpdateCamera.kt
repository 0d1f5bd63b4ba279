/*
 * Holds a camera firmware-update response with the same error fields and an optional
 * InformationFirmWare payload.
 */
package com.jalrolix.vht.main.model.camipc

import com.google.gson.annotations.SerializedName

data class InformationFirmWareUpdateCamera(
    @field:SerializedName("errorCode")
    val errorCode: Int?=0,
    @field:SerializedName("status")
    val status: Int?=0,
    @field:SerializedName("errorName")
    val errorName: String="",
    @field:SerializedName("data")
    val data: InformationFirmWare?= null
    )
