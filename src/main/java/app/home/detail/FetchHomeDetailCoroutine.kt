/*
 * Runs as the block passed to CoroutineUtils.launch. It wraps DeviceDetailCoroutine, built from
 * the view model's homeRepository and the home id, in a SafeFlow. flowOn moves that upstream work
 * onto Dispatchers.b_3. Every Resource the flow emits is handed to the view model's commandResult
 * through m.
 */
package app.home.detail

import app.camera.scene.remote.DeviceDetailCoroutine
import app.hilt.tutorial.CoroutineUtils
import app.ui.base.Resource
import com.jalrolix.vht.main.ui.listHome.homeDetail.DetailHomeViewModel
import p0.a.CoroutineScope
import p0.a.Dispatchers
import p0.a.n2.FlowCollector
import p0.a.n2.SafeFlow

class FetchHomeDetailCoroutine(
    private val viewModel: DetailHomeViewModel,
    private val homeId: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * The collector holds only the view model and forwards each value unchanged, with no filtering
     * by status.
     */
    class HomeDetailCollector(private val viewModel: DetailHomeViewModel) :
        FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            viewModel.commandResult.m(value)
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        CoroutineUtils.flowOn(
            SafeFlow(DeviceDetailCoroutine(viewModel.homeRepository, homeId)),
            Dispatchers.b_3
        ).collect(HomeDetailCollector(viewModel))
    }
}
