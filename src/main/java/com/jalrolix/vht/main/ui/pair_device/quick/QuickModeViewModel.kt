/*
 * Runs the quick pairing steps for a device, each as a bounded retry loop over a repository flow,
 * and reports results through LiveData. Each suspend method collects one flow per attempt, keeps
 * the first success and stops there. The steps cover a device lookup, sending a token to the
 * device's local HTTP endpoint, reading its info and uploading it with the saved organization id.
 * Errors in coroutines launched with exceptionHandler reset loading2 and post an ErrorState. The
 * Tuya and EspTouch activators are kept as fields so onCleared can stop them.
 */
package com.jalrolix.vht.main.ui.pair_device.quick

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import app.device.control.LiveEvent
import app.ui.preferences.RxPreferences
import app.camera.scene.remote.DeviceRepository
import app.pair.quick.HomeNameLookupCallbackQuick
import app.hilt.tutorial.CoroutineUtils
import com.espressif.iot.esptouch.EsptouchTask
import com.google.gson.Gson
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.ITuyaActivator
import core.smart.home.main.di.Endpoints
import com.jalrolix.vht.main.model.device.DeviceInfoResponse
import com.jalrolix.vht.main.model.device.SendTokenIOTDevice
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.OrganizationResponse
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collect

class QuickModeViewModel(
    private val addDeviceRepository: DeviceRepository,
    val rxPreferences: RxPreferences
) : BaseViewModel() {

    val loading2 = MutableLiveData(0)
    val uiState = LiveEvent<UiState>()
    /**
     * Passing this lets the handler call showError on this view model when a coroutine launched
     * with it fails.
     */
    val exceptionHandler: CoroutineExceptionHandler = CoroutineErrorHandler(exceptionHandler = this)
    var tuyaActivator: ITuyaActivator? = null
    var homeActivator: EsptouchTask? = null

    // Tries up to five times, waiting one second after each failed attempt.
    suspend fun checkDeviceExists(deviceName: String): Boolean {
        var deviceExists = false
        var count = 5

        while (count > 0) {
            // The device counts as existing as soon as any emission of this flow succeeds; failed
            // emissions are ignored and the loop retries.
            addDeviceRepository.deleteTuyaDevice(deviceName).collect { response ->
                response.onSuccess { deviceExists = true }
            }
            if (deviceExists) break
            // Success breaks out before the delay, so waiting happens only after failures. For
            // example, five failures give five one-second waits, then false is returned.
            CoroutineUtils.delay(1000)
            count--
        }
        return deviceExists
    }

    // Tries up to five times, waiting one second after each failed attempt.
    suspend fun sendTokenToDevice(url: String, homeId: String): Boolean {
        var tokenSent = false
        var count = 5

        while (count > 0) {
            // The token is read again on each attempt; a missing token is sent as an empty string.
            val token = rxPreferences.getToken() ?: ""
            val requestBody =
                SendTokenIOTDevice.Request(
                    name = homeId, token = token, server = Endpoints.get("device.mqtt.quick")
                )

            addDeviceRepository.sendToken(
                url = "http://$url/ap",
                request = requestBody
            ).collect { response ->
                response.onSuccess { tokenSent = true }
            }
            if (tokenSent) break
            CoroutineUtils.delay(1000)
            count--
        }
        return tokenSent
    }

    // Tries up to five times, waiting one second after each failed attempt.
    suspend fun fetchDeviceInfo(url: String): DeviceInfoResponse? {
        var result: DeviceInfoResponse? = null
        var count = 5

        while (count > 0) {
            addDeviceRepository.fetchDeviceInfo("http://$url/device").collect {
                it.onSuccess { data ->
                    result = data
                }
            }
            // The loop ends on a non-null result. If several emissions succeed, the last one
            // collected is kept.
            if (result != null) break
            CoroutineUtils.delay(1000)
            count--
        }
        return result
    }

    /**
     * Resumes at once with null when no home name is saved. Otherwise the continuation goes to
     * HomeNameLookupCallbackQuick, which must resume it exactly once, or the caller stays
     * suspended.
     */
    suspend fun fetchHomeId() = suspendCoroutine { continuation ->
        val homeName = rxPreferences.getHomeName()
        if (homeName.isNullOrBlank()) {
            continuation.resume(null)
        } else {
            TuyaHomeSdk.getHomeManagerInstance()
                .queryHomeList(HomeNameLookupCallbackQuick(continuation, homeName))
        }
    }

    // Tries up to five times, waiting one second after each failed attempt.
    suspend fun checkDeviceAdded(deviceInfomodel: DeviceInfoResponse): DeviceDataResponse? {
        var result: DeviceDataResponse? = null
        var count = 5

        while (count > 0) {
            val organizationString = rxPreferences.getOrganization()
            // The organization JSON is parsed again on each attempt. A parse error gives null, and
            // the upload then uses an empty orgId.
            val organization = try {
                Gson().fromJson(organizationString, OrganizationResponse::class.java)
            } catch (_: Exception) {
                null
            }

            addDeviceRepository.uploadDeviceInfo(
                response = deviceInfomodel,
                orgId = organization?.id ?: ""
            ).collect { response ->
                response.onSuccess { data ->
                    result = data
                }
            }

            if (result != null) break
            CoroutineUtils.delay(1000)
            count--
        }

        return result
    }

    fun showError() {
        // postValue lets this run from the handler's thread; both values are delivered on the main
        // thread.
        loading2.postValue(0)
        uiState.postValue(UiState.ErrorState("Có lỗi xảy ra!"))
    }

    sealed class UiState {
        class ErrorState(val message: String) : UiState()
        class DeviceState(val device: DeviceDataResponse) : UiState()
    }

    override fun onCleared() {
        // Interrupts the running EspTouch task, if any.
        homeActivator?.let { task ->
            task.interrupt()
        }
        // stop is called before onDestroy, and both are skipped when no Tuya activator was set.
        tuyaActivator?.stop()
        tuyaActivator?.onDestroy()
        // The activators are released before the base class clears its own state.
        super.onCleared()
    }
}
