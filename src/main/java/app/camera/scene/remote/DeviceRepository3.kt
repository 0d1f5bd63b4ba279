/*
 * Keeps the main API client, the device API client and the preferences store as private
 * constructor values.
 */
package app.camera.scene.remote

import app.network.DeviceApi
import app.network.MainApi
import app.ui.preferences.RxPreferences

class DeviceRepository3(
    val apiInterface: MainApi,
    private val deviceApiInterface: DeviceApi,
    private val rxPreferences: RxPreferences
) {
}
