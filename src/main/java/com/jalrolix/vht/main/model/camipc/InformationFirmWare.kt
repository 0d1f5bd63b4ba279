/*
 * Gson-mapped firmware description with the same JSON keys and defaults as CurrentVersion, so one
 * payload can be read as either type.
 */
package com.jalrolix.vht.main.model.camipc

import com.google.gson.annotations.SerializedName

/**
 * Both sizes arrive as strings, so numeric use needs parsing first; status is 0 when its key is
 * missing.
 */
data class InformationFirmWare(
    @SerializedName("description")
    val description: String? = "",

    @SerializedName("fileName")
    val fileName: String? = "",

    @SerializedName("fileSizeInBytes")
    val fileSizeInBytes: String? = "",

    @SerializedName("version")
    val version: String? = "",

    @SerializedName("fileSize")
    val fileSize: String? = "",

    @SerializedName("status")
    val status: Int? = 0,
)
