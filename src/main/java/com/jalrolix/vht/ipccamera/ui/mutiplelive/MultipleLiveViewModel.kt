/*
 * Loads the device list for the stored organization and publishes it after giving each
 * gateway-attached device the online state of its gateway. It also sends playback-state requests
 * and stops stream sessions. Sessions and their jobs sit in two plain HashMaps keyed by device id.
 * Stopping one device or all devices removes entries from both maps, so the two maps keep the same
 * keys.
 */
package com.jalrolix.vht.ipccamera.ui.mutiplelive

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import app.device.request.DevicePlaybackStateRequest
import app.device.request.StreamSession
import app.device.request.StreamSessionManager
import app.device.control.LiveEvent
import app.ui.preferences.RxPreferences
import app.ui.resource.Resource.Status as ResourceStatus
import app.ui.base.BaseViewModel
import app.camera.scene.remote.SceneRepository
import app.camera.scene.remote.HomeRepository
import app.camera.scene.remote.UserInfoRepository
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.OrganizationResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MultipleLiveViewModel @Inject constructor(
    private val homeRepository: HomeRepository,
    userRepository: UserInfoRepository,
    sceneRepository: SceneRepository,
    private val rxPreferences: RxPreferences
) : BaseViewModel() {
    val streamService = StreamSessionManager
    private val TAG = MultipleLiveViewModel::class.simpleName.toString()
    val sessionMap = HashMap<String, StreamSession>()
    val jobMap = HashMap<String, Job>()
    val devicesLiveData = LiveEvent<List<DeviceDataResponse>>()

    fun fetchDevices() {
        // The work runs on the IO dispatcher after a 500 ms delay, and every result goes out
        // through postValue because it is off the main thread.
        viewModelScope.launch(Dispatchers.IO){
            delay(500)
            var organizationId = ""
            try {
                // If no organization is stored, Gson returns null for the empty string and reading
                // id throws. The catch logs that and no request is sent.
                val data =
                    Gson().fromJson(rxPreferences.getOrganization() ?: "", OrganizationResponse::class.java)
                organizationId = data.id
            } catch (e: Exception) {
                Log.e(TAG, "fetchDevices: no valid stored organization", e)
                return@launch
            }
            homeRepository.getDevicesByOrg(organizationId)
                .collect {
                    // LOADING sets loading to true, SUCCESS and ERROR both clear it, and any other
                    // status is ignored.
                    if (it.status == ResourceStatus.LOADING) {
                        loading.postValue(true)
                    }
                    if (it.status == ResourceStatus.SUCCESS) {
                        loading.postValue(false)
                        // Missing data or a missing device list gives an empty list, which is
                        // still posted.
                        val devices = it.data?.devices?.toMutableList() ?: mutableListOf()

                        // ✅ Map device status dựa vào gatewayId
                        devices.forEach { child ->
                            if (child.gatewayId().isNotEmpty()) {
                                // For a child whose gatewayId is "g1", status becomes "online"
                                // only if a device with id "g1" is in the same list and is online.
                                // A missing parent gives "offline", and devices with an empty
                                // gatewayId keep their status.
                                val parent = devices.find { it.id == child.gatewayId() }
                                child.updateAttribute("status", if (parent?.isOnline() == true) "online" else "offline")
                            }
                        }

                        devicesLiveData.postValue(devices)
                    }
                    if (it.status == ResourceStatus.ERROR) {
                        loading.postValue(false)
                    }
                }
        }
    }

    /**
     * Returns the Boolean from sendPlaybackState, run on IO, with liveState as playbackState and offset
     * as timestamp. Neither map is touched.
     */
    suspend fun startStream(clientId: String, liveState : Int,offset: Long): Boolean {
        return withContext(Dispatchers.IO) {
            streamService.sendPlaybackState(
                DevicePlaybackStateRequest(
                    playbackState = liveState,
                    timestamp = offset,

                    deviceId = clientId
                )
            )
        }
    }

    fun stopStream(deviceId: String) {
        // For an unknown id, only the job cancel and the map removals run.
        val session = sessionMap[deviceId]
        if (session != null) {
            Log.d(TAG, "stopStream : deviceId = ${session.deviceId}")
            streamService.stopStream(session)
        }
        jobMap[deviceId]?.cancel()
        jobMap.remove(deviceId)
        sessionMap.remove(deviceId)

        Log.d(TAG, "mapSession = ${sessionMap.keys}")
    }

    /**
     * Every session is stopped and every job cancelled before both maps are cleared, so nothing is
     * removed while the maps are being iterated.
     */
    fun stopAllStreams(){
        Log.d(TAG, "stopAllStream: ")
        sessionMap.forEach { entry ->
            Log.d(TAG, "stopStream $entry")
            streamService.stopStream(entry.value)
        }
        jobMap.forEach { (_, value) -> value.cancel() }
        sessionMap.clear()
        jobMap.clear()
    }
}
