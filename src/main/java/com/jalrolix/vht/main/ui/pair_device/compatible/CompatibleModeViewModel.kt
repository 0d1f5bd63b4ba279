/*
 * Holds the state and device requests for pairing a device in compatible mode. Each suspend method
 * wraps one repository call in a loop, returns the last value that call emitted, and leaves the
 * order of steps to the caller. The view reads progress and state. Any uncaught coroutine failure
 * that goes through exceptionHandler ends in showError, which resets progress and posts an
 * ErrorState. The activator field is only released here, in onCleared.
 */
package com.jalrolix.vht.main.ui.pair_device.compatible

import android.net.Uri
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.pairing.compatible.FetchDeviceDataJob
import app.pairing.compatible.DeviceInfoFlow
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import app.device.control.LiveEvent
import app.ui.preferences.RxPreferences
import app.ui.resource.Resource
import app.camera.scene.remote.DeviceRepository
import app.hilt.tutorial.CoroutineUtils
import com.google.gson.Gson
import com.tuya.smart.sdk.api.ITuyaActivator
import core.smart.home.main.di.Endpoints
import com.jalrolix.vht.main.model.device.DeviceInfoResponse
import com.jalrolix.vht.main.model.device.SendTokenIOTDevice
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.OrganizationResponse
import kotlinx.coroutines.CoroutineExceptionHandler

class CompatibleModeViewModel(
    val addDeviceRepository: DeviceRepository,
    val rxPreferences: RxPreferences,
) : BaseViewModel() {

    /**
     * Coroutines launched with this in their context pass uncaught exceptions to showError instead
     * of failing silently.
     */
    val exceptionHandler: CoroutineExceptionHandler = CoroutineErrorHandler(this)

    val progress = MutableLiveData<Int>(0)
    val state = LiveEvent<ViewState>()
    /**
     * Kept so that onCleared can stop and destroy it; while it is null, onCleared only runs the
     * base cleanup.
     */
    var activator: ITuyaActivator? = null

    sealed class ViewState {
        class ErrorState(val message: String) : ViewState()
        class DeviceInfoLoaded(val deviceInfo: DeviceInfoResponse) : ViewState()
        class DeviceDataLoaded(val device: DeviceDataResponse) : ViewState()
    }

    /** Registers the device whose info the Wi-Fi step returned and sends it the home token. */
    fun fetchDeviceData(deviceInfo: DeviceInfoResponse) {
        viewModelScope.launch(exceptionHandler) { FetchDeviceDataJob(this@CompatibleModeViewModel, deviceInfo).invoke() }
    }

    /** Sends the Wi-Fi name and password to the device's access point, then restarts it. */
    fun fetchDeviceData(ssid: String, password: String) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) { DeviceInfoFlow(this@CompatibleModeViewModel, ssid, password).run() }
    }

    override fun onCleared() {
        // Stops the activator before destroying it, and both happen before the base cleanup runs.
        activator?.stop()
        activator?.onDestroy()
        super.onCleared()
    }

    // Each request below is tried up to five times, one second apart, until it yields a result.
    suspend fun pollDeviceInfo(deviceInfo: DeviceInfoResponse): DeviceDataResponse? {
        // Holds the device of the last value the flow emitted; it stays null if the flow completes
        // without a device (loading or error last), which leads to another attempt.
        var results: DeviceDataResponse? = null
        for (i in 0..4) {
            var organization: OrganizationResponse? = null
            try {
                // The stored organization is kept as JSON in the preferences.
                organization = Gson()
                    .fromJson(rxPreferences.getOrganizationJson(), OrganizationResponse::class.java)
            } catch (e: Exception) {
            }
            // If the stored JSON is missing or fails to parse, the exception is swallowed and an
            // empty string is sent as the organization id.
            addDeviceRepository.uploadDeviceInfo(
                deviceInfo,
                organization?.id ?: ""
            ).collect {
                results = it.data
            }
            if (results != null) {
                break
            }
            CoroutineUtils.delay(1000)
        }
        return results
    }

    suspend fun isDeviceOnline(deviceId: String): Boolean {
        var isSuccess = false
        for (i in 0..4) {
            // Success is judged only by whether deleteTuyaDevice emits a success; after five
            // failed attempts the method returns false.
            addDeviceRepository.deleteTuyaDevice(deviceId)
                .collect {
                    isSuccess = it is Resource.SuccessResult
                }
            if (isSuccess) {
                break
            }
            CoroutineUtils.delay(1000)
        }
        return isSuccess
    }

    suspend fun sendWifiConfig(
        ssid: String,
        password: String,
    ): DeviceInfoResponse? {
        var results: DeviceInfoResponse? = null
        for (i in 0..4) {
            // Uri.encode percent-encodes both values so that spaces, & or = in them cannot break
            // the query; for example, an SSID "My Net" is sent as s1=My%20Net.
            val url = "http://${Endpoints.get("device.ap.host")}/wi?s1=${Uri.encode(ssid)}&p1=${Uri.encode(password)}&save="
            addDeviceRepository.fetchDeviceInfo(url)
                .collect {
                    results = it.data
                }
            if (results != null) {
                break
            }
            CoroutineUtils.delay(1000)
        }
        return results
    }

    fun showError() {
        // Resets progress to 0 so the view does not keep showing a partial step after a failure.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            progress.value = 0
            state.value = ViewState.ErrorState("Có lỗi xảy ra!")
        }
    }

    suspend fun restartDevice(): Boolean {
        var isSuccess = false
        for (i in 0..4) {
            addDeviceRepository.fetchDeviceData(
                "http://${Endpoints.get("device.ap.host")}/restart"
            ).collect {
                // The last value emitted in each attempt decides whether to retry.
                isSuccess = it.isSuccess()
            }
            if (isSuccess) {
                break
            }
            CoroutineUtils.delay(1000)
        }
        return isSuccess
    }

    suspend fun sendTokenToDevice(
        deviceIp: String,
        token: String,
    ): Boolean {
        var isSuccess = false
        for (i in 0..4) {
            addDeviceRepository.sendToken(
                "http://${deviceIp}/ap",
                SendTokenIOTDevice.Request(
                    token,
                    rxPreferences.getUserId() ?: "",
                    Endpoints.get("device.mqtt.compatible")
                )
            ).collect {
                isSuccess = it.isSuccess()
            }

            if (isSuccess) {
                break
            }
            CoroutineUtils.delay(1000)
        }
        return isSuccess
    }

}
