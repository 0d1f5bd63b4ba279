/*
 * Runs the cloud check request as a flow and passes each successful result's list to
 * registeredClouds.postValue; non-success results are ignored.
 */
package app.ui.cloud

import app.camera.cloud.CheckCloudLambda
import network.api.ApiResult
import com.jalrolix.vht.ipccamera.ui.registered_cloud.RegisteredCloudViewModel
import com.jalrolix.vht.main.model.camera_cloud.CheckCloudRequest
import com.jalrolix.vht.main.model.camera_cloud.CloudRegistered
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class CheckCloudRequestTask(
    private val viewModel: RegisteredCloudViewModel,
    private val request: CheckCloudRequest,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow<ApiResult<List<CloudRegistered>>> {
            // Whatever CheckCloudLambda emits through the passed collector reaches the handler
            // below.
            CheckCloudLambda(viewModel.cloudRepository, request)(this)
        }
            .collect(object : FlowCollector<ApiResult<List<CloudRegistered>>> {
                override suspend fun emit(value: ApiResult<List<CloudRegistered>>) {
                    if (value is ApiResult.Success) {
                        // A success with null data throws here.
                        viewModel.registeredClouds.postValue(value.data!!)
                    }
                }
            })
    }
}
