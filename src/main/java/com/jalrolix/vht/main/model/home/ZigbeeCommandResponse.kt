/*
 * Describes one Zigbee command record parsed by Gson: cluster, command and attribute identifiers,
 * plus raw and display forms of a variable's name and value.
 */
package com.jalrolix.vht.main.model.home

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ZigbeeCommandResponse(
    val deviceId: String = "",
    val noteId: String = "",
    @SerializedName("attribute_id")
    val attributeId: String = "",
    @SerializedName("attribute_value")
    val attributeValue: String = "",
    @SerializedName("cluster_id")
    val clusterId: String = "",
    @SerializedName("cmd_id")
    val cmdId: String = "",
    @SerializedName("cmd_type")
    val cmdType: String = "",
    val endpoint: Int = -1,
    val id: String = "",
    @SerializedName("var_name")
    val varName: String = "",
    @SerializedName("var_name_display")
    val varNameDisplay: String = "",
    @SerializedName("var_value")
    val varValue: String = "",
    @SerializedName("var_value_display")
    val varValueDisplay: String = ""
) : Serializable
