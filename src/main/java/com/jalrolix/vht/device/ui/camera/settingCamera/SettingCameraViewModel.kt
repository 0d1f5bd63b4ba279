/*
 * Loads a camera's status and info by serial through the repository and publishes each outcome as
 * LiveData for the settings screens to observe. Each public method launches a coroutine in
 * viewModelScope, collects the repository flow and writes the resulting Resource into its matching
 * field. LiveEvent fields carry one-shot results, while MutableLiveData fields keep the latest
 * value for new observers. A SUCCESS whose code is "49999" makes the method call itself again with
 * the same arguments, which starts a new coroutine alongside the current one.
 */
package com.jalrolix.vht.device.ui.camera.settingCamera

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import app.device.control.DateFormatOption
import app.device.control.LiveEvent
import app.camera.settings.CameraRepository
import app.camera.settings.DeviceInfoLoader
import app.camera.settings.fetchDeviceStatusSuspend
import com.jalrolix.vht.core.model.camera.CameraDataResponse
import com.jalrolix.vht.device.model.camera.DetailDeviceCameraResponse
import com.jalrolix.vht.device.model.camera.InfoCameraResponse
import com.jalrolix.vht.device.model.camera.SimpleResponse
import com.jalrolix.vht.device.model.camera.StatusCameraResponse
import com.jalrolix.vht.device.model.camera.TimeZoneDataResponse
import com.jalrolix.vht.device.model.camera.TimeZoneResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import retrofit2.Response

class SettingCameraViewModel @Inject constructor(
    val settingCameraRepository: CameraRepository,
) :
    BaseViewModel() {
    val deleteResult = LiveEvent<Resource<Response<Unit?>>>()
    val statusResult = MutableLiveData<Resource<StatusCameraResponse?>>()

    val infoResult = LiveEvent<Resource<InfoCameraResponse?>>()
    val setNameResult = LiveEvent<Resource<SimpleResponse?>>()
    val setPasswordResult = LiveEvent<Resource<SimpleResponse?>>()

    val timeZoneResult = MutableLiveData<Resource<TimeZoneResponse>>()
    val timeZoneDataResult = MutableLiveData<Resource<TimeZoneDataResponse>>()
    val setTimeZoneResult = LiveEvent<Resource<SimpleResponse?>>()
    val statusItems = MutableLiveData<ArrayList<DateFormatOption>>()

    val cameraListResult =
        MutableLiveData<Resource<CameraDataResponse<List<DetailDeviceCameraResponse>?>>>()

    /** Device info (time zone) results go to timeZoneResult. */
    fun fetchDeviceInfo(deviceSerial: String) {
        viewModelScope.launch { DeviceInfoLoader(this@SettingCameraViewModel, deviceSerial).load() }
    }

    /** The device list entry for the serial goes to cameraListResult. */
    fun fetchDeviceStatus(deviceSerial: String) {
        viewModelScope.launch { fetchDeviceStatusSuspend(this@SettingCameraViewModel, deviceSerial) }
    }
    /**
     * Only SUCCESS emissions with non-null data reach statusResult, so loading and error emissions
     * never appear to observers of this call.
     */
    fun loadCameraStatus(deviceSerial: String){
        viewModelScope.launch {
            settingCameraRepository.fetchStatus(deviceSerial).collect {
                if (it.status == ResourceStatus.SUCCESS){
                    // Code 49999: the request is sent again
                    if (it.data?.code =="49999"){
                        loadCameraStatus(deviceSerial)
                        // This ends handling of the current emission only, and collection keeps
                        // receiving later emissions from the same flow.
                        return@collect
                    }else if (it.data != null) {
                        statusResult.value = it
                    }
                }
            }
        }
    }
    /**
     * The paging and sort arguments are passed unchanged to the repository, and every emission,
     * including loading and error states, is forwarded to infoResult.
     */
    fun updateCameraInfo(
        deviceSerial: String,
        page:Int,
        pageSize:Int,
        sortOrder:Int,
    ){
        viewModelScope.launch {
            settingCameraRepository.repeatFetchInfoUntilSuccess(deviceSerial ,
                page,
                pageSize,
                sortOrder)
                .flowOn(Dispatchers.IO)
                .collect {
                    if (it.status == ResourceStatus.SUCCESS){
                        // Code 49999: the request is sent again
                        if (it.data?.code == "49999"){
                            updateCameraInfo(
                                deviceSerial ,
                                page,
                                pageSize,
                                sortOrder)
                        }else if (it.data?.code == "200"){
                            // The server's message is replaced by a fixed Vietnamese success text
                            // before posting, so observers display that text and not the message
                            // from the response.
                            it.data?.msg = "Cập nhật thành công"
                        }
                    }
                    // A "49999" response is also posted here, even though it has already started a
                    // repeat call.
                    infoResult.value = it
                }
        }
    }

}
