/*
 * Groups the main API, the auth API and preferences that login code reads from.
 */
package app.camera.scene.remote

import app.network.AuthApi
import app.network.MainApi
import app.ui.preferences.RxPreferences

class AuthRepository(
    val apiInterface: MainApi,
    val rxPreferences: RxPreferences,
    val authApiInterface: AuthApi
) {

}
