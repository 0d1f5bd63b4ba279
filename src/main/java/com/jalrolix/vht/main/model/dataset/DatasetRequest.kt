/*
 * Dataset entry of four strings that default to empty; Gson maps group to the key devices.
 */
package com.jalrolix.vht.main.model.dataset

import com.google.gson.annotations.SerializedName

data class DatasetRequest(
    val sentence: String = "",
    val label: String = "",
    @SerializedName("devices")
    val group: String = "",
    val attributes: String = ""
)
