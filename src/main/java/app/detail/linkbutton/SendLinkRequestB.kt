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

class SendLinkRequestB(
    private val model : LinkButtonViewModel,
    private val request: ButtonLinkage.Request
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        // The collector is cast so that its type matches the element type of the flow it collects.
        app.camera.scene.remote.SendButtonLinkageCoroutine(request).collect(LinkStateCollectorB(model) as FlowCollector<Resource<*>>)
    }

    class LinkStateCollectorB(private val model : LinkButtonViewModel) : FlowCollector<Resource<Unit>>
    {
        override suspend fun emit(value: Resource<Unit>) {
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
