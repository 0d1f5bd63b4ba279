/*
 * Coroutine body that runs OrgSubscriptionSender as a flow for the given hmId and room id list.
 * Each Resource it emits is written into the view model's resultLiveData.
 */
package app.room.sort

import app.camera.scene.remote.OrgSubscriptionSender
import app.ui.resource.Resource
import com.jalrolix.vht.main.ui.listRoom.sort.SortRoomViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class SortRoomLoader(
    private val viewModel: SortRoomViewModel,
    private val hmId: String,
    private val listRoomId: List<String>
) : suspend (CoroutineScope) -> Unit {
    /**
     * There is no flowOn here, unlike MoveDeviceLoader, so the sender runs on the launching
     * scope's dispatcher along with the collector.
     */
    override suspend operator fun invoke(coroutineScope: CoroutineScope) = flow(
        OrgSubscriptionSender(
            hmId,
            listRoomId,
            this.viewModel.listRoomRepository
        )
    ).collect(
        SortRoomCollector(this.viewModel)
    )

    class SortRoomCollector(
        private val viewModel: SortRoomViewModel
    ) : FlowCollector<Resource<Any?>> {
        override suspend fun emit(value: Resource<Any?>) {
            viewModel.resultLiveData.value = value
        }
    }
}
