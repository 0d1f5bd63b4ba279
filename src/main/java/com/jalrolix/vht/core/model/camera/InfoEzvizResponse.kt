/*
 * Camera cloud credentials from the smart-home backend: the access token and the area domain to
 * call the camera cloud at.
 */
package com.jalrolix.vht.core.model.camera

data class InfoEzvizResponse(
    val ezviztoken: String = "",
    val areaDomain: String = "",
)
