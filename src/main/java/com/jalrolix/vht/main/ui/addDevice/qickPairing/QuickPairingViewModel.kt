/*
 * Polls a device at a given host until its HTTP endpoint answers, then hands the device info on
 * for pairing. pollDevice waits, fetches the device path and feeds each emitted Resource to
 * PairingResultCollector. The collector publishes loading and final errors to deviceInfoResult,
 * starts PairingTask on success, or calls pollDevice again on error. retryCount and
 * pollDelayMillis are shared by every poll, so each retry waits longer.
 */
package com.jalrolix.vht.main.ui.addDevice.qickPairing

import androidx.lifecycle.viewModelScope
import app.addDevice.quickPairing.inject.PairingTask
import app.camera.scene.remote.DeviceRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.base.BaseViewModel
import app.ui.preferences.RxPreferences
import app.ui.resource.Resource
import com.jalrolix.vht.main.model.ApiObjectResponse
import com.jalrolix.vht.main.model.device.DeviceInfoResponse
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.FlowCollector

class QuickPairingViewModel(private val preferences: RxPreferences, val addDeviceRepository: DeviceRepository) : BaseViewModel() {

    val deviceInfoResult = MutableLiveData<Resource<DeviceInfoResponse>>()
    val deviceDataResult = MutableLiveData<Resource<DeviceDataResponse>>()
    val apiObjectResult = MutableLiveData<Resource<ApiObjectResponse<Any>>>()
    var retryCount = 0
    var pollDelayMillis = 5000L
    var lastIp: String = ""
    /** The organization the device is registered to; the screen sets it from the shared organization. */
    var organizationId: String = ""

    fun pollDevice(host: String) {
        val baseUrl = "http://$host/"
        viewModelScope.launch {
            // The delay is read when this coroutine starts, so errors raise it for the next poll:
            // 5000 ms first, then 7000, 9000, up to 25000 ms on the eleventh fetch.
            delay(pollDelayMillis)
            val flow = addDeviceRepository.fetchDeviceInfo("${baseUrl}device")
            flow.collect(PairingResultCollector(this@QuickPairingViewModel, host, baseUrl))
        }
    }

    private class PairingResultCollector(private val model: QuickPairingViewModel,
                                         private val host: String,
                                         private val url: String) : FlowCollector<Resource<DeviceInfoResponse>> {

        override suspend fun emit(value: Resource<DeviceInfoResponse>) {
            when (value.status) {
                Resource.Status.LOADING -> {
                    model.deviceInfoResult.setValue(value)
                }

                Resource.Status.SUCCESS -> {
                    val data = value.data
                    if (data != null) {
                        // The host is saved before the task starts, and the device info carries
                        // the same host.
                        model.preferences.setWifiDeviceIp(host)
                        data.ipdevice = host
                        // PairingTask receives the base URL, not the device path.
                        model.viewModelScope.launch(block = PairingTask(model, data, url))
                    }
                }

                Resource.Status.ERROR -> {
                    // Retry with a growing delay, give up after ten attempts
                    if (model.retryCount <= 9) {
                        // The check comes before the increment, so ten retries run; after the
                        // tenth, retryCount is 10 and the next error is published.
                        model.retryCount++
                        model.pollDelayMillis += 2000L
                        model.pollDevice(host)
                    } else {
                        model.deviceInfoResult.setValue(value)
                    }
                }

                else -> {}
            }
        }
    }
}
