/*
 * Asks for confirmation before clearing motion zones, and only when the drawing view reports a
 * selected zone; with nothing selected the tap does nothing. The confirm button runs
 * ClearZonesFunction, which clears the zones and then dismisses, while cancel runs
 * CloseDialogAction, which only dismisses.
 */
package app.pelreno.listeners

import android.view.View
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.PelreNoIPCFragment
import app.ui.dialog.AlertErrorDialog

class DeleteZoneClickListener(private val fragment: PelreNoIPCFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.binding.motionDetectCv.hasSelectedCell()) {
            AlertErrorDialog.getOrCreate(fragment.requireContext(), -1).apply {
                showDialog()
                setTitleRes(R.string.string_content_delete_zone)
                setConfirmText(R.string.string_delete)
                setCancelText(R.string.string_cancel)
                showOptionsPanel()
                setOnNegativePressed(CloseDialogAction)
                setOnPositivePressed(
                    ClearZonesFunction(fragment)
                )
            }
        }
    }

}
