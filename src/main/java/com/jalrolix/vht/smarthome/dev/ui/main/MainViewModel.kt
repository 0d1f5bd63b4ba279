/*
 * Keeps camera and device data in memory for the main screen. ezvizInfo and deviceData stay null
 * until assigned, and camerasLiveData emits camera lists as events. The repository and preferences
 * come in through the constructor; getData loads the cameras.
 */
package com.jalrolix.vht.smarthome.dev.ui.main

import app.device.control.LiveEvent
import app.di.activity.EzvizInfoLoader
import kotlinx.coroutines.launch
import app.ui.preferences.RxPreferences
import app.ui.base.BaseViewModel
import app.camera.scene.remote.HomeRepository
import com.jalrolix.vht.core.model.camera.CameraInfo
import com.jalrolix.vht.core.model.camera.InfoEzvizResponse
import com.jalrolix.vht.main.model.home.DeviceDataResponse

class MainViewModel constructor(
    val homeRepository: HomeRepository,
    val rxPreferences: RxPreferences
) : BaseViewModel() {

    var ezvizInfo: InfoEzvizResponse? = null

    var deviceData: DeviceDataResponse? = null
    /**
     * Starts as an empty list, never null.
     */
    var cameras: List<CameraInfo> = ArrayList()

    val camerasLiveData: LiveEvent<List<CameraInfo>> = LiveEvent<List<CameraInfo>>().apply { emptyList<CameraInfo>() }

    /** Fetches the Ezviz credentials, then the camera list that camerasLiveData emits. */
    fun getData() {
        uiScope.launch { EzvizInfoLoader(this@MainViewModel).load() }
    }

}
