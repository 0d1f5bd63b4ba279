/*
 * Defaults give an empty area and zero columns and rows.
 */
package com.jalrolix.vht.device.model.camera

data class DataMotion(
    val area: List<Int> = emptyList(), // vùng phát hiện chuyển động
    val columns: Int = 0,
    val rows: Int = 0
)
