/*
 * Serializable control reply: cluster id, attribute id and integer buffer.
 */
package com.jalrolix.vht.main.model.mqtt

import java.io.Serializable

data class ControlResponse(
    val attributeBuffer: Int = 0,
    val attributeId: String = "",
    val clusterId: String = ""
) : Serializable
