/*
 * Holds a mutable, initially empty EventResponse list in a Serializable wrapper.
 */
package com.jalrolix.vht.main.model.scene

import java.io.Serializable

data class ListEventResponse(
    val listEvent: MutableList<EventResponse> = mutableListOf(),
): Serializable
