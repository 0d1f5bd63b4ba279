/*
 * Flow collector for camera status resources that passes the switch infos of each SUCCESS emission
 * to vm.switchInfoList.j.
 */
package app.playback.tasks

import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import com.jalrolix.vht.device.model.camera.StatusCameraResponse
import com.jalrolix.vht.device.model.camera.SwitchInfoResponse
import com.jalrolix.vht.device.ui.camera.playback_v2.PlaybackV2ViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Stores the switch infos of a successful camera status response, or an empty list. */
class SwitchInfoCollector(private val vm: PlaybackV2ViewModel) : FlowCollector<Resource<StatusCameraResponse>> {
    override suspend fun emit(value: Resource<StatusCameraResponse>) {
        // Emissions with any other status make no call.
        if (value.status == ResourceStatus.SUCCESS) {
            // A SUCCESS with null data or null switchInfos still sends an empty list.
            val switchInfos: List<SwitchInfoResponse> = value.data?.switchInfos ?: emptyList()
            vm.switchInfoList.postValue(switchInfos)
        }
    }
}
