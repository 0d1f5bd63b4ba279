/*
 * Shows a confirmation before removing motion detection zones. A tap is dropped when isThrottled
 * is true or the drawing view has no selected zone. Otherwise OK runs ClearZonesAction, which
 * clears the zones and closes the dialog, and the negative button runs DismissDialogAction.
 */
package app.pelreno.listeners

import android.view.View
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.PelreNoIPCFragment
import app.ui.dialog.AlertErrorDialog

class ConfirmRemoveClickListener(private val fragment: PelreNoIPCFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.isThrottled() || !fragment.binding.motionDetectCv.hasSelectedCell()) {
            return
        }
        AlertErrorDialog.getOrCreate(fragment.requireContext(), -1).apply {
            showDialog()
            setTitleRes(R.string.confirm_remove_motion_detect)
            setConfirmText(R.string.ok)
            showOptionsPanel()
            setOnNegativePressed(DismissDialogAction)
            setOnPositivePressed(ClearZonesAction(fragment))
        }
    }

}
