/*
 * Gson fills this class from a JSON reply, matching each property to the key in its
 * SerializedName, so a property can be renamed without changing the JSON keys it reads.
 */
package com.jalrolix.vht.device.model.camera

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON leave empty strings or an empty
 * result; msg, result and status can still be changed afterwards.
 */
data class SimpleResponse(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("result")
    var result: ResultResponse = ResultResponse(),
    @SerializedName("id")
    val id : String = "",
    @SerializedName("template_id")
    val templateId : String = "",
    @SerializedName("name")
    val name : String = "",
    @SerializedName("groupID")
    val groupID : String = "",
    @SerializedName("groupName")
    val groupName : String = "",
    @SerializedName("organizationID")
    val organizationID : String = "",
    @SerializedName("organizationName")
    val organizationName : String = "",
    @SerializedName("typeID")
    val typeID : String = "",
    @SerializedName("typename")
    val typename : String = "",
    @SerializedName("status")
    var status : String = ""
)
