/*
 * Wraps a list of labels, which is empty when none are given.
 */
package com.jalrolix.vht.main.model.dataset

data class DatasetStatisticResponse(
    val labels: List<Label> = listOf()
)
