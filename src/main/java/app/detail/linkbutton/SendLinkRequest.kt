/*
 * Sends a button-linkage request and mirrors its progress onto a LinkButtonViewModel.
 * SendButtonLinkageCoroutine(request) yields a flow of Resource values, and LinkStateCollector
 * turns each one into updates of the loading flag and the UI state. An instance is passed as a
 * coroutine block, so invoke runs in whatever scope and dispatcher its caller chooses.
 */
package app.detail.linkbutton

import app.camera.scene.remote.SendButtonLinkageCoroutine
import app.ui.resource.Resource
import com.jalrolix.vht.main.model.device.ButtonLinkage
import com.jalrolix.vht.main.ui.detailHome.linkSwitch.LinkButtonViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class SendLinkRequest(
    private val model : LinkButtonViewModel,
    private val request: ButtonLinkage.Request
) : suspend (CoroutineScope) -> Unit
{
    // Suspends until the flow completes, and every emission passes through one collector, so the
    // state updates follow emission order.
    override suspend fun invoke(scope: CoroutineScope) {
          flow<Resource<Any>> { SendButtonLinkageCoroutine(model.detailDeviceRepository, request)(this) }.collect(LinkStateCollector(model))
    }

    class LinkStateCollector(private val model : LinkButtonViewModel) : FlowCollector<Resource<Any>>
    {
        override suspend fun emit(value: Resource<Any>) {
            when (value) {
                is Resource.LoadingResult -> {
                    // Loading only raises the flag and leaves the UI state as it was.
                    model.loading.value = true
                }

                is Resource.SuccessResult -> {
                    // The flag is cleared before the state is set.
                    model.loading.value  = false
                    model.stateLiveData.value = LinkButtonViewModel.UiState.Idle

                }

                is Resource.ErrorResult -> {
                    model.loading.value = false
                    model.stateLiveData.value =  LinkButtonViewModel.UiState.Loading
                }
            }
        }
    }
}
