/*
 * Guards the delete action on the move-device screen. With no device chosen it shows a prompt;
 * otherwise it opens a confirmation dialog that dismisses on cancel and runs UnpairConfirmAction
 * on confirm.
 */
package app.room.moveDevice

import android.view.View
import app.common.util.showStringResource
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.listRoom.moveDevice.MoveDeviceFragment

class DeleteDeviceClickListener(
    private val fragment: MoveDeviceFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // DeviceSelectionCallback stores the tapped device's id here, so empty means nothing was
        // picked.
        if (fragment.deviceId.isNullOrEmpty()) {
            showStringResource(fragment.requireActivity(), R.string.please_choose_one_device)
        } else {
            AlertErrorDialog.getOrCreate(fragment.requireContext(), -1).run {
                showDialog()
                setTitleRes(R.string.alert_delete_device)
                setConfirmText(R.string.delete)
                showOptionsPanel()
                setOnNegativePressed(DialogDismisser)
                setOnPositivePressed(UnpairConfirmAction(fragment))
            }
        }
    }
}
