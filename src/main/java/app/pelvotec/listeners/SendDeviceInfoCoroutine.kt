/*
 * Uploads device info through the view model's repository with its organization id, and copies the
 * LOADING, SUCCESS and ERROR states of the returned flow into viewModel.deviceData.
 */
package app.pelvotec.listeners

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.device.DeviceInfoResponse
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.pelvoTec.PelvoTecViewModel
import kotlinx.coroutines.flow.FlowCollector

object SendDeviceInfoCoroutine {
    /**
     * Suspends until the upload flow finishes, because collect returns only when the flow
     * completes.
     */
    suspend fun send(viewModel: PelvoTecViewModel, device: DeviceInfoResponse) =
        viewModel.addDeviceRepository.uploadDeviceInfo(device, viewModel.organizationId).collect(
            ViewModelStateCollector(viewModel)
        )

    class ViewModelStateCollector(private val viewModel: PelvoTecViewModel) :
        FlowCollector<Resource<DeviceDataResponse>> {
        override suspend fun emit(value: Resource<DeviceDataResponse>) {
            // Each of the three statuses is stored unchanged, and any other status is dropped.
            when (value.status) {
                Resource.Status.LOADING -> viewModel.deviceData.setValue(value)
                Resource.Status.SUCCESS -> viewModel.deviceData.setValue(value)
                Resource.Status.ERROR -> viewModel.deviceData.setValue(value)
                else -> {}
            }
        }
    }
}
