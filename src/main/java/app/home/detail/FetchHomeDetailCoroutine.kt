/*
 * Runs as the block passed to CoroutineUtils.launch. It wraps FetchDeviceLambda, built from
 * the view model's homeRepository and the home id, in a flow builder. flowOn moves that upstream
 * work onto Dispatchers.IO. Every Resource the flow emits is handed to the view model's
 * commandResult through setValue.
 */
package app.home.detail

import app.camera.scene.remote.FetchDeviceLambda
import app.hilt.tutorial.CoroutineUtils
import app.ui.resource.Resource
import com.jalrolix.vht.main.ui.listHome.homeDetail.DetailHomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class FetchHomeDetailCoroutine(
    private val viewModel: DetailHomeViewModel,
    private val homeId: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * The collector holds only the view model and forwards each value unchanged, with no filtering
     * by status.
     */
    class HomeDetailCollector(private val viewModel: DetailHomeViewModel) :
        FlowCollector<Resource<retrofit2.Response<Unit>>> {
        override suspend fun emit(value: Resource<retrofit2.Response<Unit>>) {
            viewModel.commandResult.setValue(value)
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        CoroutineUtils.flowOn(
            flow(FetchDeviceLambda(viewModel.homeRepository, homeId)),
            Dispatchers.IO
        ).collect(HomeDetailCollector(viewModel))
    }
}
