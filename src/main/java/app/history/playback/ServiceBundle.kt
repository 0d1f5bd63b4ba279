/*
 * Groups the application with the two API clients so they can be passed around together.
 */
package app.history.playback

import android.app.Application
import app.network.ApiService
import app.network.MainApi

class ServiceBundle(
    val application: Application,
    val apiService: MainApi,
    val noAuthApiInterface: ApiService
)
