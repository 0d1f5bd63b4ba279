/*
 * Holds the MainApi that the cloud plan actions call.
 */
package app.camera.cloud

import app.network.MainApi

class CameraApiHolder(
    val apiInterface: MainApi
)
