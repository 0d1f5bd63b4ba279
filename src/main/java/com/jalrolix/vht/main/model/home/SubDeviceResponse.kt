/*
 * Java-Serializable record of subDevId, deviceid and uiid, all defaulting to empty strings.
 */
package com.jalrolix.vht.main.model.home

import java.io.Serializable

data class SubDeviceResponse(
    val subDevId: String = "",
    var deviceid: String = "",
    val uiid: String = ""
) : Serializable
