/*
 * One label with its value and count, which default to empty and zero.
 */
package com.jalrolix.vht.main.model.dataset

data class Label(
    val label: String = "",
    val value: String = "",
    val count: Int = 0
)
