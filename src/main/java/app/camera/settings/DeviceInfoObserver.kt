/*
 * Fills the device version and alarm message fields when camera data arrives. It takes the first
 * response entry whose serial matches the fragment's and stores it as detailResponse. If nothing
 * matches, detailResponse becomes null and the view stays unchanged; other statuses and a null
 * body change nothing.
 */
package app.camera.settings

import androidx.lifecycle.Observer
import app.ui.binding.SettingsBinding
import app.ui.resource.Resource
import com.jalrolix.VTHome.R
import com.jalrolix.vht.core.model.camera.CameraDataResponse
import com.jalrolix.vht.device.model.camera.DetailDeviceCameraResponse
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment

class DeviceInfoObserver(private val fragment: SettingCameraFragment) : Observer<Resource<CameraDataResponse<List<DetailDeviceCameraResponse>?>>> {
    override fun onChanged(it: Resource<CameraDataResponse<List<DetailDeviceCameraResponse>?>>) {
        // Only the status whose enum ordinal is 1 is handled.
        if (it.status.ordinal == 1) {
            val cameraData = it.data
            if (cameraData != null) {
                val responseList = cameraData.data
                fragment.detailResponse = responseList?.firstOrNull { item ->
                    item.deviceSerial == fragment.deviceSerial
                }
                fragment.detailResponse?.let { detail ->
                    (fragment.binding as SettingsBinding).deviceVersionTitle.setText(detail.deviceVersion)
                    (fragment.binding as SettingsBinding).alarmMessageSetting.tvValueSetting.setText(
                        if (detail.defence == null || detail.defence != 0) {
                            fragment.getString(R.string.turn_on)
                        } else {
                            fragment.getString(R.string.turn_off)
                        }
                    )
                }
            }
        }
    }
}
