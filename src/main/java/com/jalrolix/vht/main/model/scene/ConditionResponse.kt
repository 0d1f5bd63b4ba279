/*
 * Serializable condition read from snake_case JSON keys: a device, an attribute compared with a
 * threshold by an operator, and logical and condition types.
 */
package com.jalrolix.vht.main.model.scene

import com.google.gson.annotations.SerializedName
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import java.io.Serializable

data class ConditionResponse(
    @SerializedName("device_id")
    var deviceID: String = "",
    @SerializedName("device_name")
    var deviceName: String = "",
    @SerializedName("attribute_name") var attributeName: String = "",
    @SerializedName("operator") var operator: String = "",
    @SerializedName("threshold") var threshold: String = "",
    @SerializedName("variable_type") val variableType: String = "",
    @SerializedName("logical_operator") var logicalOperator: String = "",
    @SerializedName("condition_type") var conditionType: String = "",
    var typeDevice: String = "",
    var endPointCount: Int = 0,
    var deviceData: DeviceDataResponse = DeviceDataResponse()
): Serializable
