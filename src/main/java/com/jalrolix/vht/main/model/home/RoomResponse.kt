/*
 * One room of a family: id, name, its place in the list and how many devices it holds.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RoomResponse(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("index")
    val index: Int = 0,
    @SerializedName("deviceCount")
    val deviceCount: Int = 0
) : Serializable
