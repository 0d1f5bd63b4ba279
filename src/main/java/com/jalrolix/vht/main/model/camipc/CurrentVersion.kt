/*
 * Gson-mapped record of one firmware build: its description, file name, two size fields, version
 * string and numeric status.
 */
package com.jalrolix.vht.main.model.camipc

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing JSON key keeps its default, while an explicit JSON
 * null stores null.
 */
data class CurrentVersion(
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
