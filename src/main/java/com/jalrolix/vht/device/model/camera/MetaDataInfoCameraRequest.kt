/*
 * Request with group, name and token required; attribute defaults to a default-constructed
 * AddCameraRequest.
 */
package com.jalrolix.vht.device.model.camera

data class MetaDataInfoCameraRequest(
    val group: String,
    val name: String,
    val accessToken: String,
    val attribute: AddCameraRequest = AddCameraRequest()
)
