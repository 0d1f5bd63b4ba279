/*
 * Drives device Wi-Fi setup through DeviceRepository. sendWifi sends the credentials to the
 * device's access-point host, requests a restart, and then emits RestartedState followed by
 * DeviceFoundState with the returned IP. checkIpAddress later stores that IP as the device
 * entity's ip attribute. Each network step tries up to five times, one second apart. Uncaught
 * exceptions go to ExceptionHandler, which resets attemptCount and emits ErrorState.
 */
package com.jalrolix.vht.main.ui.pair_device.setting_wifi

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.device.control.LiveEvent
import app.camera.scene.remote.DeviceRepository
import com.jalrolix.vht.main.model.home.AttributeRequest
import com.jalrolix.vht.main.model.home.EntityRequest
import core.smart.home.main.di.Endpoints
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class SettingWifiViewModel @Inject constructor(
    private val addDeviceRepository: DeviceRepository
) : BaseViewModel() {

    sealed class UiState {
        object RestartedState : UiState()
        class DeviceFoundState(val deviceIP: String) : UiState()
        class ErrorState(val message: String) : UiState()
    }

    val attemptCount = MutableLiveData(0)
    val uiState = LiveEvent<UiState>()

    /**
     * Passing the standard CoroutineExceptionHandler key makes the coroutine context treat this
     * element as its exception handler.
     */
    private val exceptionHandler = ExceptionHandler(CoroutineExceptionHandler, this@SettingWifiViewModel)
    /**
     * Gửi thông tin Wi-Fi đến thiết bị (IoT device).
     * @param ssid Tên mạng Wi-Fi.
     * @param password Mật khẩu Wi-Fi.
     * @return IP của thiết bị nếu gửi thành công, null nếu thất bại.
     */
    suspend fun sendWifiCredentials(ssid: String, password: String): String? {
        val maxAttempts = 5 // Retry up to 5 times
        var ipAddress: String? = null
        var attemps = maxAttempts
        while (attemps > 0) {
            attemps--
            val url = "http://${Endpoints.get("device.ap.host")}/wi?s1=${Uri.encode(ssid)}&p1=${Uri.encode(password)}&save="
            // Collects the whole flow, so the last success wins; a success carrying null data
            // counts as a failure and causes a retry.
            addDeviceRepository.sendWifiConfig(url).collect {
                if (it.isSuccess()) {
                    ipAddress = it.data
                }
            }
            // Example: if the third call succeeds, two one-second waits pass before returning;
            // five failures return null after about five seconds.
            if (ipAddress == null) delay(1000)
            else break
        }
        return ipAddress
    }

    /**
     * Restart mạng Wi-Fi của thiết bị.
     * @return true nếu lệnh restart thành công, false nếu thất bại.
     */
    suspend fun restartDevice(): Boolean {
        var isRestartSuccess = false
        var attempts = 5
        while (attempts > 0) {
            attempts--
            val result = addDeviceRepository.fetchDeviceData("http://${Endpoints.get("device.ap.host")}/restart")
            result.collect {
                if (it.isSuccess()) {
                    isRestartSuccess = true
                }
            }
            if (isRestartSuccess) break
            // Waits only after a failed pass, including the last one, so five failures cost about
            // five seconds before false is returned.
            delay(1000)
        }
        return isRestartSuccess
    }

    suspend fun checkDeviceIp(deviceId: String, ip: String) : Boolean {
        var isUpdateSuccess = false
        var attempts = 5
        while (attempts > 0) {
            attempts--
            val requestData = EntityRequest(
                entityId = deviceId,
                entityType = "DEVICE",
                attributes = listOf(
                    AttributeRequest(attributeKey = "ip", value = ip, valueType = "STR")
                )
            )
            val result = addDeviceRepository.updateEntity(requestData)
            result.collect {
                if (it.isSuccess()) {
                    isUpdateSuccess = true
                }
            }
            if (isUpdateSuccess) break
            delay(1000)
        }
        return isUpdateSuccess
    }

    fun checkIpAddress(deviceId: String, deviceIP: String) {
        // Launches only while the counter is 0, 1 or 2; postValue means the increment reaches
        // value later on the main thread.
        if (attemptCount.value!! <= 2) {
            viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                attemptCount.postValue(attemptCount.value!! + 1)
                checkDeviceIp(deviceId, deviceIP)
            }
        }
    }

    fun sendWifi(ssid: String, password: String) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // Bước 2: Gửi thông tin Wi-Fi đến thiết bị IoT
            val ip = sendWifiCredentials(ssid, password) ?: return@launch
            // Bước 3: Restart mạng Wi-Fi của thiết bị
            val restartResult = restartDevice()
            // Like a null IP, a failed restart ends the flow with no event; only thrown exceptions
            // reach ExceptionHandler.
            if (!restartResult) return@launch
            // The outer coroutine runs on IO, so each event is set in a new coroutine on
            // viewModelScope's main dispatcher; they are queued in launch order.
            viewModelScope.launch {
                uiState.value = UiState.RestartedState
            }
            viewModelScope.launch {
                uiState.value = UiState.DeviceFoundState(ip)
            }
        }
    }
}
