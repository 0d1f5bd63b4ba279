/*
 * Serializable, Gson-mapped pair of itemType and id, both nullable and null unless set.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ThingsData(
    @SerializedName("itemType") val itemType: Int? = null,
    @SerializedName("id") val id: String? = null
) : Serializable
