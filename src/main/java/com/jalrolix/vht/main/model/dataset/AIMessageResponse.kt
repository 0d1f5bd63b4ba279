/*
 * Pairs a message's text content with an optional prediction.
 */
package com.jalrolix.vht.main.model.dataset

data class AIMessageResponse(
    val prediction: Prediction?,
    val textContent: String
)
