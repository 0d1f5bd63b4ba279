/*
 * Holds a local-mode device's details, with fields filled by Gson from the JSON keys named in
 * SerializedName. Because every field has a default, a missing key leaves that field at its
 * default.
 */
package com.jalrolix.vht.main.model.localMode

import com.google.gson.annotations.SerializedName

data class InforLocalModeResponse(
    @SerializedName("code")
    var code : Int = -1,
    @SerializedName("ipaddress")
    var ipaddress : String = "",
    @SerializedName("type")
    var deviceType : String = "",
    @SerializedName("devicename")
    var deviceName : String = "",
    @SerializedName("deviceid")
    var deviceId : String = "",
    @SerializedName("power")
    var power : String = "",
)
