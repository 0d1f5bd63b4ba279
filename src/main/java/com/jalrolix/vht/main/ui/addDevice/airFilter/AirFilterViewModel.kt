/*
 * Runs air purifier setup as two HTTP command chains. sendCommand walks a fixed device address
 * through steps 1 to 5: it writes ssid and passkey, saves, then polls for the network address with
 * growing delays, and reports through deviceInfoLiveData. fetchDeviceInfo uploads a fixed device
 * description with deviceToken. On success it resets commandStep to 1 and hands the returned data
 * to postCommand, which builds the command for that step and launches sendCommandCoroutine. Both
 * chains read and change the one commandStep field.
 */
package com.jalrolix.vht.main.ui.addDevice.airFilter

import androidx.lifecycle.viewModelScope
import app.airfilter.listener.sendCommandCoroutine
import app.camera.scene.remote.DeviceRepository
import app.ui.base.BaseViewModel
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import app.ui.preferences.RxPreferences
import com.jalrolix.vht.main.model.device.DeviceInfoResponse
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import core.smart.home.main.di.Endpoints
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.json.JSONObject

class AirFilterViewModel constructor(
    val addDeviceRepository: DeviceRepository,
    private val rxPreferences: RxPreferences
) : BaseViewModel() {

    val deviceInfoLiveData = MutableLiveData<Resource<DeviceInfoResponse>>()
    val deviceDataLiveData = MutableLiveData<Resource<DeviceDataResponse>>()
    val infoStatusLiveData = MutableLiveData<Resource<DeviceInfoResponse>>()
    var deviceToken: String = ""
    /**
     * Wait in milliseconds before the upload in fetchDeviceInfo.
     */
    var pollTimeout = 5000L
    /**
     * Step counter shared by both chains. Values 1 to 5 pick a command; any other value sends a
     * body holding only flags.
     */
    var commandStep = 1
    var ipAddress = ""

    var retryCounter: Int = 0
    private var retryDelay: Long = 5000
    private var retryCount: Int = 3

    /**
     * Read when steps 1 and 2 are built; a null value is written into the command as the text
     * null.
     */
    var ssid: String? = null
    var passkey: String? = null

    fun fetchDeviceInfo() {
        val deviceInfoResponse = DeviceInfoResponse(
            productName = "air purifier",
            type = "7",
            vendor = "Acme"
        )
        viewModelScope.launch {
            delay(pollTimeout)
            // Every status goes to deviceDataLiveData; only SUCCESS with non-null data starts the
            // postCommand chain.
            addDeviceRepository.uploadDeviceInfo(deviceInfoResponse, deviceToken).collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        deviceDataLiveData.setValue(it)
                        it.data?.let { data ->
                            commandStep = 1
                            postCommand(this@AirFilterViewModel, ipAddress, data)
                        }
                    }
                    Status.ERROR ->
                        deviceDataLiveData.setValue(it)
                    Status.LOADING ->
                        deviceDataLiveData.setValue(it)
                }
            }
        }
    }

    fun sendCommand() {
        val jsonObject = JSONObject()
        jsonObject.put("flags", 0)
        when (commandStep) {
            1 -> {
                jsonObject.put("command", "set wlan.ssid \"$ssid\"")
            }
            2 -> {
                jsonObject.put("command", "set wlan.passkey \"$passkey\"")
            }
            3 -> {
                jsonObject.put("command", "save")
            }
            4 -> {
                jsonObject.put("command", "nup")
            }
            5 -> {
                jsonObject.put("command", "get wlan.network.ip")
            }
        }

        viewModelScope.launch {
            // Only the address poll waits first, for the current retryDelay.
            if (commandStep == 5) {
                delay(retryDelay)
            }
            addDeviceRepository.postJsonBody(
                "http://${Endpoints.get("airfilter.ap.host")}/" + "command",
                jsonObject.toString()
            ).collect {
                when (it.status) {
                    Status.SUCCESS ->
                        if (it.data?.code == 0 || it.data?.code == 13) {
                            if (commandStep == 5) {
                                it.data?.response?.let { response ->
                                    val ip = response.replace("\r\n", "")
                                    if (ip != "0.0.0.0") {
                                        ipAddress = ip
                                        // A blank answer is stored in ipAddress but not reported.
                                        if (ipAddress.isNotEmpty()) {
                                            deviceInfoLiveData.setValue(it)
                                        }
                                    } else {
                                        // No address assigned yet: retry with a longer delay
                                        if (retryCount > 0) {
                                            retryCount--
                                            retryDelay += 2000
                                            sendCommand()
                                        } else {
                                            deviceInfoLiveData.setValue(Resource.ErrorResult("Có lỗi xảy ra!"))
                                        }
                                    }
                                }
                            } else {
                                // Steps 1 to 4 advance and resend at once, so each success leads
                                // straight into the next command; step 5 never advances.
                                commandStep++
                                sendCommand()
                            }

                        } else {
                            deviceInfoLiveData.setValue(Resource.ErrorResult("Có lỗi xảy ra!"))
                        }
                    // An error at any step is reported and ends the chain, since nothing resends.
                    Status.ERROR ->
                        deviceInfoLiveData.setValue(it)
                    Status.LOADING ->
                        deviceInfoLiveData.setValue(it)
                }

            }
        }

    }

    companion object {
        @JvmStatic
        fun postCommand(
            model: AirFilterViewModel,
            host: String,
            it: DeviceDataResponse?
        ) {

            val mUrlExecuteCmd = "http://$host/"
            val jsonObject = JSONObject()
            jsonObject.put("flags", 0)
            // Reads model.commandStep, so the caller must set the step first; fetchDeviceInfo sets
            // it to 1.
            when (model.commandStep) {
                1 -> {
                    jsonObject.put("command", "fde device.id")
                }
                2 -> {
                    jsonObject.put("command", "fde device.tk")
                }
                3 -> {
                    jsonObject.put(
                        "command",
                        "fcr device.id 36%0A"
                    )
                    // The id is attached only when the data is non-null; step 4 likewise attaches
                    // the stored token only when it is non-empty, otherwise the command goes
                    // without data.
                    if (it != null) {
                        jsonObject.put(
                            "data", it.id
                        )
                    }
                }
                4 -> {
                    jsonObject.put(
                        "command",
                        "fcr device.tk 237%0A"
                    )
                    if (model.rxPreferences.getToken()
                            .isNullOrEmpty().not()
                    ) {
                        jsonObject.put("data", model.rxPreferences.getToken())
                    }
                }
                5 -> {
                    jsonObject.put("command", "setup_web stop")
                }
            }

            // The body is wrapped in a Ref.ObjectRef and passed to sendCommandCoroutine with the
            // model, URL, host and data.
            val jsonObjectRef = Ref.ObjectRef<JSONObject>()
            jsonObjectRef.element = jsonObject

            model.viewModelScope.launch {
                sendCommandCoroutine(model, mUrlExecuteCmd, jsonObjectRef, host, it)
            }
        }
    }
}
