/*
 * Describes the latest firmware available for a camera: file name, version, description, sizes and
 * an integer status.
 */
package com.jalrolix.vht.main.model.camipc

import com.google.gson.annotations.SerializedName

data class LatestVersion(
    @field:SerializedName("description")
    val description: String?="",
    @field:SerializedName("fileName")
    val fileName: String?="",
    @field:SerializedName("fileSizeInBytes")
    val fileSizeInBytes: String?= "",
    @field:SerializedName("version")
    val version: String?= "",
    @field:SerializedName("fileSize")
    val fileSize: String?= "",
    @field:SerializedName("status")
    val status: Int?= 0,
)
