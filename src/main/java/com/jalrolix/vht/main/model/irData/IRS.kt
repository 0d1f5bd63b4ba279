/*
 * Identifies one IR entry by id, vendor and type, each empty by default.
 */
package com.jalrolix.vht.main.model.irData

data class IRS(
    val id: String = "",
    val vendor: String = "",
    val type: String = ""
)
