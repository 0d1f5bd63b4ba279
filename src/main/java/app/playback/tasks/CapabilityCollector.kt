/*
 * Flow collector for capability resources that unwraps the nested data of each SUCCESS emission
 * and passes it to vm.capability.j.
 */
package app.playback.tasks

import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import com.jalrolix.vht.core.model.camera.CameraDataResponse
import com.jalrolix.vht.device.model.camera.CapabilityResponse
import com.jalrolix.vht.device.ui.camera.playback_v2.PlaybackV2ViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Stores the capability of a successful response, if it has one. */
class CapabilityCollector(private val vm: PlaybackV2ViewModel) : FlowCollector<Resource<CameraDataResponse<CapabilityResponse>>> {
    override suspend fun emit(value: Resource<CameraDataResponse<CapabilityResponse>>) {
        if (value.status == ResourceStatus.SUCCESS) {
            // Unlike SwitchInfoCollector, null outer or inner data means no call, with no default
            // sent.
            value.data?.data?.let { vm.capability.postValue(it) }
        }
    }
}
