/*
 * Stores the data of each SUCCESS Resource in sharingCameras. Error, other statuses and null data
 * are ignored, and the previous value is kept.
 */
package app.camera.select

import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import com.jalrolix.vht.device_vhome.ui.camera.setting.SettingCameraViewModel
import com.jalrolix.vht.main.model.home.SharingCameraResponse
import kotlinx.coroutines.flow.FlowCollector

class SharingCollector<T>(private val viewModel: SettingCameraViewModel): FlowCollector<T> {
    override suspend fun emit(itm: T) {
        (itm as Resource<SharingCameraResponse>).takeIf { it.status == Status.SUCCESS }
            ?.data?.let {
                viewModel.sharingCameras.value = it
            }
    }
}
