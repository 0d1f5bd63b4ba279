/*
 * Wraps a list of IRS entries, which is empty when none is given.
 */
package com.jalrolix.vht.main.model.irData

data class IRSResponse(
    val irs: List<IRS> = listOf()
)
