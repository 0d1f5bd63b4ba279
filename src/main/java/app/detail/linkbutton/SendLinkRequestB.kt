/*
 * Sends a button-linkage request like SendLinkRequest, but reports the outcome as explicit Success
 * or Error UI states. SendButtonLinkageCoroutine(request) yields Resource values, and
 * LinkStateCollectorB maps each one onto the view model's loading flag and stateLiveData. invoke
 * only returns once the flow completes, so whoever launches this block decides its scope and
 * dispatcher.
 */
package app.detail.linkbutton

import app.camera.scene.remote.SendButtonLinkageCoroutine
import app.ui.resource.Resource
import com.jalrolix.vht.main.model.device.ButtonLinkage
import com.jalrolix.vht.main.ui.detailHome.linkSwitch.LinkButtonViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class SendLinkRequestB(
    private val model : LinkButtonViewModel,
    private val request: ButtonLinkage.Request
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        flow<Resource<Any>> { SendButtonLinkageCoroutine(model.detailDeviceRepository, request)(this) }.collect(LinkStateCollectorB(model))
    }

    class LinkStateCollectorB(private val model : LinkButtonViewModel) : FlowCollector<Resource<Any>>
    {
        override suspend fun emit(value: Resource<Any>) {
            when (value) {
                is Resource.LoadingResult -> {
                    // While loading, only the flag changes and the previous UI state stays
                    // visible.
                    model.loading.value  = true
                }

                is Resource.SuccessResult -> {
                    model.loading.value  = false
                    // On success, loading is cleared first, then the state becomes Success.
                    model.stateLiveData.value = LinkButtonViewModel.UiState.Success

                }

                is Resource.ErrorResult->
                {
                    model.loading.value  = false
                    // Every error ends loading in the same way and sets the single Error state,
                    // whatever caused it.
                    model.stateLiveData.value =  LinkButtonViewModel.UiState.Error
                }
            }
        }
    }
}
