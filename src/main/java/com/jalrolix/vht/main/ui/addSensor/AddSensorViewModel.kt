/*
 * Runs a sensor-pairing session. startPairing starts the activator in a coroutine that emits
 * Timeout on state after 90 seconds. Each join message from EventBus stops the activator, cancels
 * that coroutine and starts a new one, so the 90-second window restarts with every joined device,
 * and the device is added to joinedDevices.
 */
package com.jalrolix.vht.main.ui.addSensor

import com.tuya.smart.sdk.api.ITuyaActivator
import com.jalrolix.vht.main.model.device.DeviceInfoResponse
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.OrganizationResponse
import com.jalrolix.vht.main.model.mqtt.MQTTDeviceJoin
import app.ui.base.BaseViewModel
import app.device.control.LiveEvent
import app.camera.scene.remote.DeviceRepository
import app.ui.preferences.RxPreferences
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.Dispatchers

class AddSensorViewModel(
    private val addDeviceRepository: DeviceRepository,
    private val rxPreferences: RxPreferences
) : BaseViewModel() {
    val state = LiveEvent<State>()
    /**
     * Holds (deviceId, name) pairs reported during this session, starting empty.
     */
    val joinedDevices = MutableLiveData<List<Pair<String, String>>>(listOf())

    var pairingJob: Job? = null

    /**
     * Set from outside; every use goes through ?., so a null activator turns start, stop and
     * destroy into no-ops.
     */
    var activator: ITuyaActivator? = null


    sealed class State {
        object Timeout : State()
    }

    init {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    // Tries up to five times, one second apart, until the upload yields the created device.
    suspend fun pollDeviceInfo(deviceInfo: DeviceInfoResponse): DeviceDataResponse? {
        var response: DeviceDataResponse? = null
        for (i in 1..5) {
            // If converting the stored organization JSON throws or gives no id, an empty string is
            // sent. Each attempt collects the whole flow and keeps the device of a success.
            addDeviceRepository.uploadDeviceInfo(deviceInfo, (try { Gson().fromJson(rxPreferences.getOrganizationJson(), OrganizationResponse::class.java) } catch (e: Exception) { null })?.id ?: "").collect {
                it.onSuccess { device -> response = device }
            }
            if (response != null) {
                break
            }
            delay(1000)
        }
        return response
    }

    // Tries up to five times, one second apart, until the request succeeds.
    suspend fun pollDeviceOnline(deviceId: String): Boolean {
        var response = false
        for (i in 1..5) {
            // An attempt counts as a success only if the flow emits at least one value; a flow
            // that completes empty is retried.
            addDeviceRepository.deleteTuyaDevice(deviceId).collect {
                response = true
            }
            if (response) {
                break
            }
            delay(1000)
        }
        return response
    }

    // Starts the activator and reports a timeout after 90 seconds unless restarted.
    fun startPairing() {
        pairingJob?.cancel()
        pairingJob = viewModelScope.launch(Dispatchers.IO) {
            activator?.start()
            delay(90000)
            state.postValue(State.Timeout)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceJoined(message: MQTTDeviceJoin) {
        activator?.stop()
        // Cancelling first keeps the old timer from emitting Timeout while the new one runs.
        pairingJob?.let { it.cancel() }
        pairingJob = null
        startPairing()
        // Passing through a set keeps a device reported twice with the same name from being listed
        // twice.
        val devices =
            joinedDevices.value?.toMutableSet()?.also { it.add(message.deviceId to message.name) }?.toList()
                ?: listOf(message.deviceId to message.name)
        joinedDevices.value = devices
    }

    override fun onCleared() {
        activator?.onDestroy()
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }
}
