/*
 * Acts as a one-argument function bound to a ChooseEndpointLinkFragment. Invoking it with a picked
 * endpoint builds a link request pairing the old device's endpoint with the chosen target
 * endpoint, then sends it through the fragment's view model.
 */
package app.detail.linkbutton

import androidx.lifecycle.viewModelScope
import com.jalrolix.vht.main.model.device.ButtonLinkage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OnItemClickFunction(private val fragment: ChooseEndpointLinkFragment) : (EndpointAdapter.EndpointModel) -> Unit {
    override fun invoke(model: EndpointAdapter.EndpointModel) {
        val targetEndpoint = model.endpoint
        // The gateway comes from the old device, and the old link uses the endpoint from the
        // fragment arguments.
        val request = ButtonLinkage.Request(
            fragment.getOldDevice().gatewayId(),
            listOf(
                ButtonLinkage.Link(
                    fragment.getOldDevice().id,
                    fragment.requireArguments().getInt("endpoint"),
                    fragment.getOldDevice().eui64(),
                    fragment.getOldDevice().nodeId(),
                    fragment.getOldDevice().protocol(),
                ),
                ButtonLinkage.Link(
                    fragment.getTargetDevice().id,
                    targetEndpoint,
                    fragment.getTargetDevice().eui64(),
                    fragment.getTargetDevice().nodeId(),
                    fragment.getTargetDevice().protocol(),
                ),
            ),
        )
        val viewModel = fragment.viewModelLazy.value
        // Runs on the IO dispatcher in the view model's scope, so the send is cancelled only when
        // the view model is cleared, not when the fragment view goes away.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.sendLinkRequest(request)
        }
    }
}
