/*
 * Holds the main API, the camera API and preferences as public values for callers to share.
 */
package app.camera.scene.remote

import app.network.MainApi
import app.network.OpenCameraApi
import app.ui.preferences.RxPreferences

class CameraRepository(
    val apiInterface: MainApi,
    val cameraApiInterface: OpenCameraApi,
    val rxPreferences: RxPreferences,
) {

}
