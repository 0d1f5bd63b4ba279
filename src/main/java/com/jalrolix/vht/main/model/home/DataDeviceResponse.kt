/*
 * A sub-device ("thing") of a gateway as the socket server lists it: id, online flag, the last
 * event values (params) and their trigger time, and the family/room it belongs to.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName
import com.jalrolix.vht.main.model.socket.EventDeviceResponse
import java.io.Serializable

data class DataDeviceResponse(
    @SerializedName("deviceid")
    val deviceId: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("online")
    val online: Boolean = false,
    @SerializedName("params")
    val params: EventDeviceResponse = EventDeviceResponse(),
    @SerializedName("trigTime")
    val trigTime: String = "",
    @SerializedName("family")
    val family: FamilyResponse = FamilyResponse()
) : Serializable
