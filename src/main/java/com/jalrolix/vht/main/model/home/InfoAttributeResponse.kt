/*
 * Counts default to zero; attributes is nullable but defaults to an empty list.
 */
package com.jalrolix.vht.main.model.home

data class InfoAttributeResponse (
    val total:Int = 0,
    val offset:Int =0,
    val limit:Int= 0,
    val attributes:List<AttributeResponse>? = emptyList()
)
