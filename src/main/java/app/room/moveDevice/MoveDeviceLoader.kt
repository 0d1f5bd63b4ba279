/*
 * Coroutine body, handed to launch, that runs FetchOperation for one device as a flow and writes
 * each Resource it emits into the view model's moveResult.
 */
package app.room.moveDevice

import app.camera.scene.remote.FetchOperation
import app.ui.resource.Resource
import com.jalrolix.vht.main.ui.listRoom.moveDevice.MoveDeviceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

class MoveDeviceLoader(
    private val moveDeviceViewModel: MoveDeviceViewModel,
    private val deviceId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // flowOn moves only the upstream FetchOperation onto the IO pool. Collection stays on the
        // launching scope's dispatcher, and that is where moveResult gets assigned.
        flow(
            FetchOperation(
                moveDeviceViewModel.roomRepository,
                deviceId
            )
        ).flowOn(
            Dispatchers.IO
        ).collect(
            MoveDeviceLoader.MoveDeviceCollector(
                moveDeviceViewModel
            )
        )
    }

    class MoveDeviceCollector(
        private val moveDeviceViewModel: MoveDeviceViewModel
    ) : FlowCollector<Resource<Response<Unit>>> {
        override suspend fun emit(value: Resource<Response<Unit>>) {
            // Assigning value directly relies on emit running on the main thread, as it does when
            // launched from viewModelScope.
            moveDeviceViewModel.moveResult.value = value
        }
    }
}
