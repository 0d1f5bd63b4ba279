/*
 * Runs when the unpair dialog is confirmed. It sends an unpair command for the fragment's device,
 * starts the matching view-model coroutine, then closes the dialog. When shareData is null the
 * publish is skipped, but the coroutine still starts and the dialog is still dismissed.
 */
package app.room.moveDevice

import app.ui.dialog.AlertErrorDialog
import androidx.lifecycle.viewModelScope
import com.jalrolix.vht.main.ui.listRoom.moveDevice.MoveDeviceFragment
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

class UnpairConfirmAction(
    private val fragment: MoveDeviceFragment
) : Function1<AlertErrorDialog, Unit> {

    override operator fun invoke(it: AlertErrorDialog) {
        // Publish the unpair command on the device's control topic
        if (fragment.shareData != null) {
            val json = JSONObject()
            json.put("mode", "unpair")
            json.put("deviceid", fragment.deviceId)
            fragment.shareData!!.publish(
                "commands/${fragment.deviceId}/device/controls",
                json.toString()
            )
        }

        Timber.d("quang: ${fragment.deviceType}")
        // Only the exact type string camIpc takes the loadDevice path, and every other type,
        // including null, goes to MoveDeviceLoader. Both paths need deviceId to be non-null,
        // because otherwise the !! throws before anything is launched.
        if (fragment.deviceType == "camIpc") {
            val moveDeviceViewModel = fragment.moveDeviceViewModel
            moveDeviceViewModel.viewModelScope.launch { moveDeviceViewModel.loadDevice(fragment.deviceId!!) }
        } else {
            val moveDeviceViewModel = fragment.moveDeviceViewModel
            moveDeviceViewModel.viewModelScope.launch(block = MoveDeviceLoader(moveDeviceViewModel, fragment.deviceId!!))
        }
        it.dismiss()
    }
}
