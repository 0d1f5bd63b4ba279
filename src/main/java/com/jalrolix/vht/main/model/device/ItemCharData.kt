/*
 * One chart row of the device detail screen: a title and the history logs of one attribute key,
 * drawn by DeviceChartAdapter in list order. Equality is by value, which the adapter's diff uses.
 */
package com.jalrolix.vht.main.model.device

import com.jalrolix.vht.main.model.home.LogResponse

data class ItemCharData(
    val title: String,
    val data: List<LogResponse>
)
