/*
 * Holds only a total count, which is zero when not given.
 */
package com.jalrolix.vht.main.model.dataset

data class ListDataSetResponse(
    val total: Int = 0
)
