/*
 * Groups the application with the two API clients that the playback search and download tasks
 * call: the main API for video searches and the no-auth service for fetching a video URL.
 */
package app.history.playback

import android.app.Application
import app.network.ApiService
import app.network.MainApi

class VideoSearchRepository(
    val context: Application,
    val mainApi: MainApi,
    val apiService: ApiService
)
