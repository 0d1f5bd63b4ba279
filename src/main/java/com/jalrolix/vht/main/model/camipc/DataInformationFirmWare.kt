/*
 * Pairs the installed firmware with the newest available one, so callers can compare their version
 * fields.
 */
package com.jalrolix.vht.main.model.camipc

import com.google.gson.annotations.SerializedName

data class DataInformationFirmWare(
    @SerializedName("currentVersion")
    val currentVersion: CurrentVersion? = null,

    @SerializedName("latestVersion")
    val latestVersion: LatestVersion? = null,
)
