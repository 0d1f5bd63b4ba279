/*
 * Exposes camera notification settings to the UI by turning repository flows into observable
 * events. Each public method launches a coroutine in viewModelScope, collects the matching
 * repository flow with its upstream moved to the IO dispatcher, and posts every emitted Resource
 * to its own LiveEvent field, which the UI observes. The calls are independent: repeated calls
 * start concurrent coroutines that write to the same field, so observers see emissions in arrival
 * order. Collection stops when the ViewModel is cleared.
 */
package com.jalrolix.vht.device.ui.camera.notificationCamera

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.device.control.LiveEvent
import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import app.camera.notification.CameraRepository
import app.camera.notification.DeviceSerialLoader
import app.camera.notification.LoadModeLambda
import app.camera.notification.humanCarAlarmFetch
import com.jalrolix.vht.core.model.camera.CameraDataResponse
import com.jalrolix.vht.device.model.camera.DetailDeviceCameraResponse
import com.jalrolix.vht.device.model.camera.InfoCameraResponse
import com.jalrolix.vht.device.model.camera.MotionSensitivityResponse
import com.jalrolix.vht.device.model.camera.SimpleResponse
import com.jalrolix.vht.main.model.scene.DayOfWeekItem
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class NotificationCameraViewModel(val repository: CameraRepository) : BaseViewModel() {

    fun fetchCameraInfo(deviceSerial: String, channelNo: Int) {
        viewModelScope.launch {
            // flowOn moves only the repository work to IO; collection stays on viewModelScope's
            // main dispatcher, so the field is set from the main thread.
            repository.fetchCameraInfo(deviceSerial, channelNo).flowOn(IO).collect{
                cameraInfo.value = it
            }
        }
    }

    /** Loads the device detail (defence state, alarm sound mode) into deviceDetail. */
    fun getDeviceSettings(deviceSerial: String) {
        viewModelScope.launch { DeviceSerialLoader(this@NotificationCameraViewModel, deviceSerial).load() }
    }

    /** Loads the channel's motion sensitivity level into motionSensitivityList. */
    fun getChannelSettings(deviceSerial: String, channelNo: Int) {
        viewModelScope.launch { LoadModeLambda(this@NotificationCameraViewModel, deviceSerial, channelNo)(this) }
    }

    /** Reads the channel's human/car detection value into infoResult. */
    fun getHumanCarDetection(deviceSerial: String, channelNo: Int) {
        viewModelScope.launch {
            flow { humanCarAlarmFetch(repository, deviceSerial, channelNo) }.flowOn(IO).collect { infoResult.value = it }
        }
    }

    fun saveSetting(
        deviceSerial: String,
        channelNo: Int,
        sensitivityType: String?,
        alarmType: String?,
        alarmValue: String?,
        timeout: Int
    ) {
        viewModelScope.launch {
            repository.saveSetting(
                deviceSerial,
                channelNo,
                sensitivityType,
                alarmType,
                alarmValue,
                timeout
            )
                .flowOn(IO)
                .collect {
                    // Only successful emissions are changed, and the message is replaced in place
                    // before posting: code "200" gets a fixed success text, while any other code,
                    // such as "400", takes result.msg from the response. Loading and error
                    // Resources pass through unchanged, as does a success with null data.
                    if (it.status == ResourceStatus.SUCCESS) {
                        it.data?.let { model ->
                            model.msg =
                                if (model.code == "200") "Thiết lập thành công" else model.result.msg
                        }
                    }
                    // Every emission is posted here, not just the final one.
                    settingResult.value = it
                }
        }
    }

    fun updateValue(deviceSerial: String, channelNo: Int, value: String) {
        viewModelScope.launch {
            repository.updateValue(
                deviceSerial,
                channelNo,
                value
            ).flowOn(IO).collect {
                valueResult.value = it
            }
        }
    }

    fun updateEnableInfo(deviceSerial: String, channelNo: Int, valueEnable: Int) {
        viewModelScope.launch {
            repository.updateEnableInfo(
                deviceSerial,
                channelNo,
                valueEnable
            ).flowOn(IO).collect {
                enableInfoResult.value = it
            }
        }
    }

    fun updateEnable(deviceSerial: String, channelNo: Int, valueEnable: Int) {
        viewModelScope.launch {
            repository.updateEnable(
                deviceSerial,
                channelNo,
                valueEnable
            ).flowOn(IO).collect {
                // Both enable calls send the same arguments but report through different fields
                // and response types, so observers of one never see the other's result.
                enableSimpleResult.value = it
            }
        }
    }

    // Unused state objects, still created before the properties below
    init {
        MutableLiveData<Boolean>().value = false
        MutableLiveData<Any>()
        LiveEvent<Any>()
        emptyList<Any>()
    }

    val motionSensitivityList = LiveEvent<Resource<CameraDataResponse<List<MotionSensitivityResponse>>>>()
    val enableSimpleResult = LiveEvent<Resource<SimpleResponse>>()
    val enableInfoResult = LiveEvent<Resource<InfoCameraResponse>>()
    var currentIndex = 0
    val dayOfWeekItems = MutableLiveData(ArrayList<DayOfWeekItem>())

    /** The weekday (0 = Monday) the schedule screen shows; kept here so it outlives that screen's view. */
    var selectedDay = 0
    /**
     * Receives saveSetting results after the msg rewrite above.
     */
    val settingResult = LiveEvent<Resource<SimpleResponse>>()
    val valueResult = LiveEvent<Resource<InfoCameraResponse>>()
    val infoResult = LiveEvent<Resource<InfoCameraResponse>>()
    val cameraInfo = LiveEvent<Resource<InfoCameraResponse>>()
    val simpleResult = LiveEvent<Resource<SimpleResponse>>()
    val deviceDetail = LiveEvent<Resource<CameraDataResponse<DetailDeviceCameraResponse>>>()

}
