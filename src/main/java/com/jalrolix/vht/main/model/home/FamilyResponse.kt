/*
 * One family (home) of the signed-in user, with its rooms; on a device's data, roomId is the room
 * of the family that the device sits in.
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
    val roomList: ArrayList<RoomResponse> = arrayListOf(),
    @SerializedName("roomId")
    val roomId: String = ""
) : Serializable
