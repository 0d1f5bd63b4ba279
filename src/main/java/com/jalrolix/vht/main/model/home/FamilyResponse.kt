/*
 * One family (home) of the signed-in user, with its rooms.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FamilyResponse(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("roomList")
    val roomList: ArrayList<RoomResponse> = arrayListOf()
) : Serializable
