/*
 * Looks a camera's serial up among the platform's devices, and verifies a camera through the
 * repository on the IO scope, then sends the add request. If
 * verification succeeds with non-null data, that reply is published to addCameraResult and a
 * separate add request is launched when its code is 200. An error's message, or a refusal's, goes
 * to messages.
 */
package com.jalrolix.vht.device.ui.camera.addCamera

import app.ui.base.BaseViewModel
import app.device.control.LiveEvent
import core.smart.home.base.prefs.RxPreferencesImpl
import app.ui.resource.Resource
import app.camera.addcamera.DeviceCameraRepository
import app.camera.addcamera.AddCameraRequestLambda
import app.camera.addcamera.SearchDeviceBySerialLambda
import com.jalrolix.vht.device.model.camera.MetaDataInfoCameraRequest
import com.jalrolix.vht.device.model.camera.SimpleResponse
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.GetDeviceByAttributesResponse
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class AddCameraViewModel(val repository: DeviceCameraRepository, val sharedPref: RxPreferencesImpl) : BaseViewModel() {


    val deviceDataLiveData = LiveEvent<DeviceDataResponse>()

    val addCameraResult = LiveEvent<SimpleResponse>()


    val deviceResult = LiveEvent<Resource<GetDeviceByAttributesResponse>>()


    /**
     * Looks the serial up among the platform's devices; deviceResult gets loading, then the
     * search's success or error.
     */
    fun getDeviceInfo(serial: String) {
        ioScope.launch {
            flow { SearchDeviceBySerialLambda(repository, serial)(this) }
                .collect { deviceResult.postValue(it) }
        }
    }

    fun addCamera(metaDataInfoCameraRequest: MetaDataInfoCameraRequest){
        ioScope.launch {
            // Verification takes the access token plus the serial and validation code from the
            // request's attribute. The add step below runs only when this returns non-null data with code 200.
            when (val res = repository.verifyCamera(metaDataInfoCameraRequest.accessToken, metaDataInfoCameraRequest.attribute.deviceSerial, metaDataInfoCameraRequest.attribute.validateCode)) {
                is Resource.SuccessResult -> {
                    res.data?.let {
                        // the camera cloud took the code: kept for turning the camera's encryption off later
                        if (it.code == "200") sharedPref.saveValidateCode(metaDataInfoCameraRequest.attribute.deviceSerial, metaDataInfoCameraRequest.attribute.validateCode)
                        addCameraResult.postValue(it)
                        // The add call runs in its own coroutine, so its outcome never reaches
                        // addCameraResult, which already holds the verification reply.
                        if (it.code == "200") ioScope.launch {
                            AddCameraRequestLambda(this@AddCameraViewModel, metaDataInfoCameraRequest)()
                        } else messages.postValue(it.msg)
                    }
                }
                is Resource.ErrorResult -> {
                    messages.postValue(res.message)
                }
                else -> {}
            }

        }
    }
}
