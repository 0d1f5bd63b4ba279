/*
 * One row of the move-device screen: the device id and name, whether it is ticked, the room it is
 * in now and its device type.
 */
package com.jalrolix.vht.main.model.home

import java.io.Serializable

data class MoveDeviceData(
    val id: String = "",
    val name: String = "",
    var isSelected: Boolean = false,
    val orgId: String = "",
    val typeDevice: String = ""
) : Serializable
