/*
 * Bundles the camera API and the preferences that fetchers read access tokens from, and gives the
 * notification settings screen its calls as flows over those fetchers: the defence plan, the
 * detection settings, the human/car alarm value, the alarm sound and the detection switch.
 */
package app.camera.notification

import app.ui.preferences.RxPreferences
import app.ui.resource.Resource
import com.jalrolix.vht.device.model.camera.InfoCameraResponse
import com.jalrolix.vht.device.model.camera.SimpleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.api.CameraApi

class CameraRepository(
    val apiService: CameraApi,
    val rxPreferences: RxPreferences
) {
    fun fetchCameraInfo(deviceSerial: String, channelNo: Int): Flow<Resource<InfoCameraResponse>> =
        flow { cameraInfoFetch(this@CameraRepository, deviceSerial, channelNo) }

    fun saveSetting(
        deviceSerial: String,
        channelNo: Int,
        sensitivityType: String?,
        alarmType: String?,
        alarmValue: String?,
        timeout: Int
    ): Flow<Resource<SimpleResponse>> = flow {
        SimpleSettingSaver(
            this@CameraRepository, deviceSerial, channelNo,
            sensitivityType.orEmpty(), alarmType.orEmpty(), alarmValue.orEmpty(), timeout
        ).save(this)
    }

    fun updateValue(deviceSerial: String, channelNo: Int, value: String): Flow<Resource<InfoCameraResponse>> =
        flow { CameraInfoLoader(this@CameraRepository, deviceSerial, channelNo, value).load(this) }

    fun updateEnableInfo(deviceSerial: String, channelNo: Int, valueEnable: Int): Flow<Resource<InfoCameraResponse>> =
        flow { InfoCameraFetcher(this@CameraRepository, deviceSerial, channelNo, valueEnable).fetch(this) }

    fun updateEnable(deviceSerial: String, channelNo: Int, valueEnable: Int): Flow<Resource<SimpleResponse>> =
        flow { SimpleCameraFetcher(this@CameraRepository, deviceSerial, channelNo, valueEnable).fetch(this) }
}
