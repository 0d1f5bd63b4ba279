/*
 * Holds the MainApi that the cloud plan actions call, and hands out the plan-list request as a
 * flow block.
 */
package app.camera.cloud

import app.network.MainApi
import kotlinx.coroutines.flow.FlowCollector
import network.api.ApiResult

class CameraApiHolder(
    val apiInterface: MainApi
) {
    /** The cloud plan list request, to run inside flow { }. */
    fun fetchCameraDataLambda(): suspend FlowCollector<ApiResult<Any?>>.() -> Unit =
        { FetchCameraDataLambda(this@CameraApiHolder)(this) }
}
