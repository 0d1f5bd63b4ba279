/*
 * Gson-mapped page of DeviceDataResponse entries read from the "total" and "clients" keys.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName

data class DeviceMaikaResponse(
   @SerializedName("total")
   val total: Int = 0,
   @SerializedName("clients")
   var clients: List<DeviceDataResponse> = arrayListOf()
)
