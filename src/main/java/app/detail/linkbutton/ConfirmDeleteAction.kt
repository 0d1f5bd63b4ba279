/*
 * Acts on a confirmed dialog by sending a request for the chosen linkage. It finds the fragment's
 * device and builds a ButtonLinkage.Request for that device's gateway that holds only this
 * linkage's link. It then launches SendLinkRequest on the view model's scope on the main thread
 * (its collector sets LiveData values; the request itself suspends off it), and closes the dialog
 * straight away.
 */
package app.detail.linkbutton

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.main.model.device.ButtonLinkage
import com.jalrolix.vht.main.ui.detailHome.linkSwitch.ListLinkButtonFragment
import kotlinx.coroutines.Dispatchers

class ConfirmDeleteAction(
    private val fragment: ListLinkButtonFragment,
    private val linkage: ButtonLinkage
) : (AlertErrorDialog) -> Unit
{
    override operator  fun invoke(dialog : AlertErrorDialog)
    {
        fragment.run {
            // If devices is null or the device is missing, nothing is sent, but the dialog still
            // closes.
            appDataViewModel.devices.value?.run {
                val device = find { it.id == deviceId }
                if (device != null) {
                    val gatewayId = device.gatewayId()
                    val buttonLinkage = ButtonLinkage.Request(gatewayId, listOf(linkage.toLink()))

                    // Because it is launched in viewModelScope, the request outlives the dialog
                    // and is cancelled when the view model is cleared.
                    linkButtonViewModel.viewModelScope.launch(
                        context = Dispatchers.Main,
                        block = SendLinkRequest(linkButtonViewModel, buttonLinkage)
                    )
                }
            }
            // The dialog is dismissed without waiting for the launched request.
            dialog.dismiss()

        }
    }
}
