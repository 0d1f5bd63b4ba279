/*
 * Describes the latest firmware available for a camera: file name, version, description, sizes and
 * an integer status.
 */
package com.jalrolix.vht.main.model.camipc

import k0.m.d.d0.b

data class LatestVersion(
    @field:b("description")
    val description: String?="",
    @field:b("fileName")
    val fileName: String?="",
    @field:b("fileSizeInBytes")
    val fileSizeInBytes: String?= "",
    @field:b("version")
    val version: String?= "",
    @field:b("fileSize")
    val fileSize: String?= "",
    @field:b("status")
    val status: Int?= 0,
)
