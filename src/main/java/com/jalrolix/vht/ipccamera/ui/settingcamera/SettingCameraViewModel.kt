/*
 * Camera settings screen logic. The suspend setters move to the IO dispatcher and forward their
 * values to the shared StreamSessionManager, returning its result. checkFirmwareUpdate runs
 * FetchFirmwareUpdateCoroutine as a flow and raises firmwareUpdated when an update payload
 * arrives. EventBus messages reach messageLiveData only after registerEventBus has been called,
 * and onCleared unregisters. deviceId must be set before checkFirmwareUpdate, because it is read
 * when the flow is built.
 */
package com.jalrolix.vht.ipccamera.ui.settingcamera

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.device.request.DeviceVideoSettingRequest
import app.device.relay.MotionDetectAction
import app.device.request.HumanDetectParams
import app.device.request.RecordSettingData
import app.device.request.VideoInfoCoroutine
import app.device.request.DeviceCallCoroutine
import app.device.request.DeviceSdCardInfoRequest
import app.device.request.DeviceSdCardInfoResponse
import kotlinx.coroutines.flow.Flow

import app.device.request.StreamSessionManager
import app.camera.cloud.CameraRepository as DatasetRepository
import app.camera.cloud.FetchFirmwareUpdateCoroutine
import app.ui.base.BaseViewModel
import app.ui.resource.Resource
import app.device.control.LiveEvent
import app.ui.preferences.RxPreferences
import app.camera.settings.CameraRepository
import com.jalrolix.vht.ipccamera.ui.firmwarecamera.FirmwareCameraModel
import com.jalrolix.vht.main.model.camipc.InformationCameraIPCResponse
import com.jalrolix.vht.main.model.camipc.InformationFirmWareUpdateCamera
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.rx.event.RxEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

class SettingCameraViewModel(
    settingCameraRepository: CameraRepository,
    val datasetRepository: DatasetRepository,
    private val rxPreferences: RxPreferences
) : BaseViewModel() {
    private val tag = FirmwareCameraModel::class.simpleName.toString()
    /**
     * A Kotlin object, so every instance of this view model shares the same manager and its state.
     */
    private val streamSessionManager: StreamSessionManager = StreamSessionManager

    init {
        // Each new view model passes its own preferences to the shared manager.
        streamSessionManager.initialize(rxPreferences)
    }

    val resultLiveData = LiveEvent<Resource<Any?>>()

    init {
        // Live data holders that are created but never kept
        MutableLiveData<Any>()
        LiveEvent<Any>()
        LiveEvent<Any>()
        LiveEvent<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        LiveEvent<Any>()
    }

    val messageLiveData = LiveEvent<RxEvent<String>>()

    init {
        MutableLiveData<Any>()
    }

    val infoLiveData = LiveEvent<Resource<InformationCameraIPCResponse>>()
    val firmwareInfoLiveData = LiveEvent<Resource<InformationCameraIPCResponse>>()
    val firmwareUpdateLiveData = LiveEvent<Resource<Response<Unit?>>>()

    init {
        MutableLiveData<Any>()
    }

    var firmwareUpdated = LiveEvent<Boolean>()
    var deviceId: String = ""

    /** The SD card's state and sizes for deviceId, asked from the camera over the relay when collected. */
    val sdCardInfo: Flow<DeviceSdCardInfoResponse>
        get() = flow { emit(DeviceCallCoroutine(DeviceSdCardInfoRequest(deviceId))) }

    /**
     * recordSchedule is sent as the state field of HumanDetectParams; when not given, recordType
     * is 1 and duration is 0.
     */
    suspend fun saveCameraSettings(
        id: String,
        recordSchedule: Int,
        recordType: Int = 1,
        duration: Int = 0
    ): Boolean {
        return withContext(Dispatchers.IO) {
            streamSessionManager.humanDetectSetting(
                HumanDetectParams(
                    deviceId = id,
                    state = recordSchedule,
                    recordType = recordType,
                    duration = duration
                )
            )
        }
    }

    /**
     * Sends the motion-detection setting (onRecord as mode, photoTime as label, dayOfWeek as level)
     * and returns the camera's Boolean reply.
     */
    suspend fun updateCameraSetting(
        deviceId: String,
        onRecord: Int,
        photoTime: String,
        dayOfWeek: Int = 1
    ): Boolean {
        return withContext(Dispatchers.IO) {
            MotionDetectAction(RecordSettingData(deviceId, onRecord, photoTime, dayOfWeek))()
        }
    }

    suspend fun submitSetting(request: DeviceVideoSettingRequest): Boolean {
        return withContext(Dispatchers.IO) {
            VideoInfoCoroutine(request)
        }
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    fun checkFirmwareUpdate() {
        // Set synchronously before the launch, so observers see false while the check is still
        // running.
        firmwareUpdated.value = false
        viewModelScope.launch {
            // The task is the flow's producer block; flowOn runs it on IO, while collection stays
            // on viewModelScope's main dispatcher, so setting value below happens on the main
            // thread.
            flow(FetchFirmwareUpdateCoroutine(datasetRepository, deviceId))
                .flowOn(Dispatchers.IO)
                .collect(object : FlowCollector<Resource<InformationFirmWareUpdateCamera?>> {
                    override suspend fun emit(value: Resource<InformationFirmWareUpdateCamera?>) {
                        // Only a non-null nested payload counts as an update; error or empty
                        // resources leave the flag false.
                        if (value.data?.data != null) {
                            firmwareUpdated.value = true
                        }
                    }
                })
        }
    }

    fun registerEventBus() {
        // EventBus throws if the same subscriber is registered twice, so repeated calls are
        // harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * MAIN delivery lets the handler assign value directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RxEvent<String>) {
        messageLiveData.value = event
    }
}
