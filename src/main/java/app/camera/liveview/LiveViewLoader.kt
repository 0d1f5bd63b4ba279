/*
 * Loads a camera's switch settings and then its capabilities from the view model's setting
 * repository and publishes each result to the view model's live data. load launches one coroutine
 * per request in the caller's scope and joins it before starting the next, so the two requests
 * never overlap. Both requests use cameraInfo.deviceSerial, and the capability request also passes
 * channelNo. The call to load suspends until both flows have finished collecting.
 */
package app.camera.liveview

import app.ui.resource.Resource.Status as ResourceStatus
import com.jalrolix.vht.core.model.camera.CameraDataResponse
import com.jalrolix.vht.core.model.camera.CameraInfo
import com.jalrolix.vht.device.model.camera.CapabilityResponse
import com.jalrolix.vht.device.model.camera.StatusCameraResponse
import com.jalrolix.vht.device.ui.camera.live_view.LiveViewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LiveViewLoader(
    private val viewModel: LiveViewViewModel,
    private val cameraInfo: CameraInfo
    ) {

    // Fetches switch info first, then capabilities, keeping the loading flag set until both are done.
    suspend fun load(scope: CoroutineScope) {
        viewModel.loading.postValue(true)
        // The join holds load here until the switchInfos flow completes. If that flow never
        // completes, capabilities are never requested and loading.postValue(false) is never
        // reached.
        scope.launch {
            viewModel.settingCameraRepository.fetchStatus(cameraInfo.deviceSerial).collect { it ->
                when (it.status) {
                    ResourceStatus.SUCCESS -> it.data.let {
                        val item =
                            (it as StatusCameraResponse?)?.switchInfos
                        // A success with null data or null switchInfos still publishes an empty
                        // list, so observers always receive a value on success.
                        if (item != null) {
                            viewModel.switchInfoLiveData.postValue(item)
                        } else {
                            viewModel.switchInfoLiveData.postValue(
                                emptyList()
                            )

                        }
                    }
                    // Error and loading emissions publish nothing, and collection goes on to the
                    // next emission.
                    ResourceStatus.ERROR -> {
                    }
                    ResourceStatus.LOADING -> {}
                }

            }
        }.join()


        scope.launch {
            viewModel.settingCameraRepository.fetchCapabilities(
                deviceSerial = cameraInfo.deviceSerial,
                channel = cameraInfo.channelNo
            ).collect {
                when (it.status) {
                    ResourceStatus.SUCCESS -> it.data.let {
                        val item =
                            (it as CameraDataResponse<CapabilityResponse?>?)?.data
                        // Unlike switch info, a success with a null capability leaves
                        // capabilityLiveData unchanged.
                        if (item != null) {
                            viewModel.capabilityLiveData.postValue(item)
                        }
                    }
                    ResourceStatus.ERROR -> {
                    }
                    ResourceStatus.LOADING -> {}
                }

            }
        }.join()
        // This is reached only after both launched coroutines have been joined.
        viewModel.loading.postValue(false)

    }
}
