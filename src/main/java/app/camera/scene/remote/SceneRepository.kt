/*
 * Keeps the main API client, the device API client and the preferences store as constructor
 * values for the scene request classes, and reads an organisation's scene history.
 */
package app.camera.scene.remote

import app.network.DeviceApi
import app.network.MainApi
import app.ui.preferences.RxPreferences
import com.jalrolix.vht.main.model.scene.HistoryScene

class SceneRepository(
    val apiInterface: MainApi,
    val deviceApiInterface: DeviceApi,
    private val rxPreferences: RxPreferences
) {
    /** The latest 1000 scene runs of the organisation; empty when the request fails. */
    suspend fun getHistoryScene(orgId: String): List<HistoryScene> =
        try {
            apiInterface.getHistoryScenePlan(orgId, 1000).eventHistories
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
}
