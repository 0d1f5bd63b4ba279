/*
 * Serializable list entry wrapping a DataDeviceResponse with an itemType and index, both
 * defaulting to zero.
 */
package com.jalrolix.vht.main.model.home

import java.io.Serializable

data class ThingResponse(
    val itemType: Int = 0,
    var itemData: DataDeviceResponse = DataDeviceResponse(),
    val index: Int = 0
) : Serializable
