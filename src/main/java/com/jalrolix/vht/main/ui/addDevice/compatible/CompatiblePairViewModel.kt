/*
 * Runs device pairing as a chain of HTTP calls. sendWifiConfig sends the Wi-Fi credentials to the
 * device's access-point host. When that succeeds, restartDevice asks the same host to restart, and
 * the reported IP is stored in deviceIp for queryCompatible and updateDeviceIp. Each call collects
 * its flow with a private collector that passes LOADING and SUCCESS to its LiveData. On ERROR the
 * collector raises that step's retry counter and delay and calls the step again, until a limit is
 * reached and the error is published.
 */
package com.jalrolix.vht.main.ui.addDevice.compatible

import androidx.lifecycle.viewModelScope
import app.camera.scene.remote.DeviceRepository
import app.camera.scene.remote.FetchDeviceInfoCall
import app.addDevice.compatible.inject.sendDeviceData
import app.ui.base.BaseViewModel
import app.ui.preferences.RxPreferences
import app.ui.resource.Resource
import com.jalrolix.vht.main.model.ApiObjectResponse
import com.jalrolix.vht.main.model.device.DeviceInfoResponse
import com.jalrolix.vht.main.model.home.AttributeRequest
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.EntityRequest
import core.smart.home.main.di.Endpoints
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber

class CompatiblePairViewModel(
    val rxPreferences: RxPreferences,
    val addDeviceRepository: DeviceRepository,
) : BaseViewModel() {
    var wifiSsid: String? = null
    var wifiPassword: String? = null
    var compatibleRetryCount = 0
    var pairRetryCount = 0
    var restartRetryCount = 0
    var updateIpRetryCount = 0
    /**
     * Delays are in milliseconds. Each retry adds 2000 to its step's delay, and nothing here
     * resets a delay or a counter.
     */
    var compatibleDelay: Long = 10000
    var pollDelay: Long = 5000
    var restartDelay: Long = 10000
    var pairDelay: Long = 15000
    var updateIpDelay: Long = 10000
    val deviceInfoResult = MutableLiveData<Resource<DeviceInfoResponse>>()
    val restartResult = MutableLiveData<Resource<Any>>()
    val pairResult = MutableLiveData<Resource<DeviceDataResponse>>()
    val apiObjectResult = MutableLiveData<Resource<ApiObjectResponse<Any>>>()
    val deviceDataResult = MutableLiveData<Resource<Any>>()
    var token: String = ""
    /**
     * Set by WifiConfigCollector from the device's reported IP, then read by queryCompatible and
     * updateDeviceIp.
     */
    var deviceIp: String = ""
    /**
     * Waits pairDelay before every upload, including the first. The URL built from deviceIp is
     * handed to sendDeviceData only after the upload succeeds.
     */
    fun queryCompatible(deviceInfo: DeviceInfoResponse?) {
        val url = StringBuilder()
            .append("http://")
            .append(deviceIp)
            .append('/')
            .toString()
        rxPreferences.saveDeviceIp(deviceIp)
        val collector = CompatibleCheckCollector(this, deviceInfo, url)

        viewModelScope.launch {
            delay(pairDelay)
            val flow = addDeviceRepository.uploadDeviceInfo(deviceInfo, token)
            flow.collect(collector)
        }
    }

    /**
     * The first attempt runs at once, and only retries wait. For example, after one failure
     * restartRetryCount is 1 and the retry waits 12000 ms.
     */
    fun restartDevice(host: String) {
        val prefix = "http://$host/"
        val collector = RestartCollector(this, host)

        viewModelScope.launch {
            if (restartRetryCount > 0) {
                delay(restartDelay)
            }
            val flow = addDeviceRepository.fetchDeviceData(prefix + "restart")
            flow.collect(collector)
        }
    }

    /**
     * Unlike queryCompatible, the first attempt is not delayed. Only retries wait for
     * compatibleDelay.
     */
    fun sendWifiConfig() {
        val collector = WifiConfigCollector(this)
        viewModelScope.launch {
            if (compatibleRetryCount > 0) {
                delay(compatibleDelay)
            }
            val url = StringBuilder()
                .append("http://").append(Endpoints.get("device.ap.host")).append('/')
                .append("wi")
                .toString()
            // The call emits into this flow builder. flowOn moves the request onto the IO
            // dispatcher, while collection stays in viewModelScope, so the collectors can call
            // setValue.
            val flow = flow { FetchDeviceInfoCall(wifiSsid, wifiPassword, addDeviceRepository, url).execute(this) }
                .flowOn(Dispatchers.IO)

            flow.collect(collector)
        }
    }

    /**
     * Sends a single "ip" attribute of type STR for the device entity with the given id.
     */
    fun updateDeviceIp(deviceResponse: DeviceDataResponse) {
        rxPreferences.saveDeviceIp(deviceIp)
        val attributes = mutableListOf<AttributeRequest>()
        attributes.add(
            AttributeRequest(
                attributeKey = "ip",
                valueType = "STR",
                value = deviceIp
            )
        )
        val entityRequest = EntityRequest(deviceResponse.id, "DEVICE", attributes)
        val collector = UpdateIpCollector(this, deviceResponse)
        viewModelScope.launch {
            delay(updateIpDelay)
            val flow = addDeviceRepository.updateEntity(entityRequest)
            flow.collect(collector)
        }
    }

    private class UpdateIpCollector(
        private val model: CompatiblePairViewModel,
        private val deviceData: DeviceDataResponse,
    ) : FlowCollector<Resource<Any>> {
        override suspend fun emit(value: Resource<Any>) {
            when (value.status) {
                Resource.Status.LOADING -> model.deviceDataResult.setValue(value)
                Resource.Status.SUCCESS -> model.deviceDataResult.setValue(value)
                Resource.Status.ERROR -> {
                    // The check comes before the increment, so this allows three retries. The
                    // delay goes 12000, 14000, 16000, and the fourth error is published.
                    if (model.updateIpRetryCount <= 2) {
                        model.updateIpRetryCount++
                        model.updateIpDelay += 2_000
                        model.updateDeviceIp(deviceData)
                    } else {
                        model.deviceDataResult.setValue(value)
                    }
                }
            }
        }
    }

    private class WifiConfigCollector(
        private val model: CompatiblePairViewModel,
    ) : FlowCollector<Resource<DeviceInfoResponse>> {
        override suspend fun emit(value: Resource<DeviceInfoResponse>) {
            when (value.status) {
                Resource.Status.LOADING -> model.deviceInfoResult.setValue(value)
                Resource.Status.SUCCESS -> {
                    model.deviceInfoResult.setValue(value)
                    // With null data, the LiveData has already been updated but no restart
                    // happens.
                    val deviceInfoResponse = value.data ?: return
                    val ipDevice = deviceInfoResponse.ipdevice
                    // The restart targets the access-point host, not deviceIp, so assigning
                    // deviceIp afterwards does not affect it.
                    model.restartDevice(Endpoints.get("device.ap.host"))
                    Timber.tag("hihi").e("restartDevice")
                    model.deviceIp = ipDevice
                }
                Resource.Status.ERROR -> {
                    // This allows nine retries, and compatibleDelay rises from 10000 to 28000 ms
                    // by the last one.
                    if (model.compatibleRetryCount <= 8) {
                        model.compatibleRetryCount++
                        model.compatibleDelay += 2_000
                        model.sendWifiConfig()
                        Timber.tag("hihi").e("sendRequestCompatible error")
                    } else {
                        model.deviceInfoResult.setValue(value)
                    }
                }
            }
        }
    }

    private class RestartCollector(
        private val model: CompatiblePairViewModel,
        private val host: String,
    ) : FlowCollector<Resource<Any>> {
        override suspend fun emit(value: Resource<Any>) {
            when (value.status) {
                Resource.Status.LOADING -> model.restartResult.setValue(value)
                Resource.Status.SUCCESS -> model.restartResult.setValue(value)
                Resource.Status.ERROR -> {
                    // This allows three retries before restartResult receives the error.
                    if (model.restartRetryCount <= 2) {
                        model.restartRetryCount++
                        model.restartDelay += 2_000
                        model.restartDevice(host)
                    } else {
                        model.restartResult.setValue(value)
                    }
                }
            }
        }
    }

    private class CompatibleCheckCollector(
        private val model: CompatiblePairViewModel,
        private val deviceInfo: DeviceInfoResponse?,
        private val url: String,
    ) : FlowCollector<Resource<DeviceDataResponse>> {
        override suspend fun emit(value: Resource<DeviceDataResponse>) {
            when (value.status) {
                Resource.Status.LOADING -> model.pairResult.setValue(value)
                Resource.Status.SUCCESS -> {
                    model.pairResult.setValue(value)
                    val deviceDataResponse = value.data ?: return
                    // sendDeviceData runs in its own coroutine, so emit returns at once. It uses
                    // the URL captured when this collector was created.
                    model.viewModelScope.launch { sendDeviceData(model, url, deviceDataResponse) }
                }
                Resource.Status.ERROR -> {
                    // This allows seven retries, and pairDelay rises from 15000 to 29000 ms. Each
                    // retry rebuilds the URL from the current deviceIp.
                    if (model.pairRetryCount <= 6) {
                        model.pairRetryCount++
                        model.pairDelay += 2_000
                        model.queryCompatible(deviceInfo)
                    } else {
                        model.pairResult.setValue(value)
                    }
                }
            }
        }
    }
}
