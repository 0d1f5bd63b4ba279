/*
 * Holds one scene's condition and action labels alongside its underlying event.
 */
package com.jalrolix.vht.main.model.scene

import java.io.Serializable

/**
 * Because this implements Serializable, EventResponse must also be serializable for the whole
 * object to serialize.
 */
data class SceneItemInfo(
    var typeDeviceCondition: String = "",
    var typeDeviceAction: String = "",
    val nameDeviceCondition: String = "",
    var nameDeviceAction: String = "",
    var nameCondition: String = "",
    var nameAction: String = "",
    var statusCondition: String = "",
    var statusAction: String = "",
    val status: String = "",
    val eventResponse: EventResponse = EventResponse()
) : Serializable
