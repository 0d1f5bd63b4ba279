/*
 * Reply of the organization create and update calls: the organization's id and, for the home
 * overview, the user's families.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HomeResponse(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("familyList")
    val familyList: ArrayList<FamilyResponse> = arrayListOf()
) : Serializable
