/*
 * Holds the camera cloud API for the camera list screen and the preferences that keep the camera
 * cloud token the app's sign-in stored (ezToken), which every camera cloud call carries.
 */
package app.camera.list

import app.ui.preferences.RxPreferences
import network.api.CameraApi

class CameraRepository(val apiService: CameraApi, val rxPreferences: RxPreferences)
