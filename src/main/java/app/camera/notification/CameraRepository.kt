/*
 * Bundles the camera API and the preferences that fetchers read access tokens from.
 */
package app.camera.notification

import app.ui.preferences.RxPreferences
import network.api.CameraApi

class CameraRepository(
    val apiService: CameraApi,
    val rxPreferences: RxPreferences
)
