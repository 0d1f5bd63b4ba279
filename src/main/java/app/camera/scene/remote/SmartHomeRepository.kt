/*
 * Keeps the main API client together with the preferences store, and gives the camera sharing
 * screen its two calls: update a camera shared with this user, and list the shared cameras.
 */
package app.camera.scene.remote

import app.network.MainApi
import app.ui.preferences.RxPreferences
import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.ShareCameraResponse
import com.jalrolix.vht.main.model.home.SharingCameraResponse
import com.jalrolix.vht.main.model.home.UpdateSharedCameraRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SmartHomeRepository (val smartHomeAPI: MainApi, val rxPreferences: RxPreferences){

    /** updateSharedCamera's result; a success carries no reply body. */
    @Suppress("UNCHECKED_CAST")
    suspend fun shareCamera(updateSharedCameraRequest: UpdateSharedCameraRequest): Resource<ShareCameraResponse> =
        updateSharedCamera(updateSharedCameraRequest, this) as Resource<ShareCameraResponse>

    fun sharedCamera(): Flow<Resource<SharingCameraResponse>> = flow(SharedCameraFlow(this))
}
