/*
 * Camera record mapped from JSON keys matching each property name; manufacturer, name, deviceId
 * and id stay mutable.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName

 /**
  * createDate and lastModified lack defaults, so every Kotlin constructor call must supply them.
  */
 data class ItemCameraResponse (
    @SerializedName("camManufacturer")
    var camManufacturer:String ="",
    @SerializedName("camModel")
    val camModel:String ="",
    @SerializedName("camName")
    var camName:String ="",
    @SerializedName("camType")
    val camType:String ="",
    @SerializedName("createDate")
    val createDate:Long,
    @SerializedName("lastModified")
    val lastModified:Long,
    @SerializedName("deviceId")
    var deviceId:String="",
    @SerializedName("id")
    var id:String=""

)
