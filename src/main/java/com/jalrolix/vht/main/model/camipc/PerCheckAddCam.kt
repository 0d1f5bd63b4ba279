/*
 * Holds a pre-check response for adding a camera, with an optional payload.
 */
package com.jalrolix.vht.main.model.camipc

import com.google.gson.annotations.SerializedName

data class PerCheckAddCam(
    @field:SerializedName("errorCode")
    val errorCode: Int?=0,
    @field:SerializedName("status")
    val status: Int?=0,
    @field:SerializedName("errorName")
    val errorName: String="",
    @field:SerializedName("data")
    val dataPerCheck: DataResponsePerCheck ?=null)
