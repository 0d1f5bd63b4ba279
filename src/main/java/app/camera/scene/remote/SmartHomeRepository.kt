/*
 * Keeps the main API client together with the preferences store as private values.
 */
package app.camera.scene.remote

import app.network.MainApi
import app.ui.preferences.RxPreferences

class SmartHomeRepository (val smartHomeAPI: MainApi, val rxPreferences: RxPreferences){
}
