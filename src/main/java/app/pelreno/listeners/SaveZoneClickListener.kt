/*
 * Reacts to a tap on the save control of the motion zone screen. If the drawing view reports a
 * selected zone, SetZoneCoroutine is started with the fragment. Otherwise a confirmation dialog
 * opens whose negative button only dismisses it.
 */
package app.pelreno.listeners

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.PelreNoIPCFragment
import app.ui.dialog.AlertErrorDialog

class SaveZoneClickListener(private val fragment: PelreNoIPCFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.binding.motionDetectCv.hasSelectedCell()) {
            // Saves the selected zones from the fragment's lifecycle scope
            fragment.lifecycleScope.launchWhenResumed { fragment.SetZoneCoroutine() }
        } else {
            AlertErrorDialog.getOrCreate(fragment.requireContext(), -1).apply {
                showDialog()
                setTitleRes(R.string.string_content_save_all)
                setConfirmText(R.string.string_save)
                setCancelText(R.string.string_cancel)
                showOptionsPanel()
                setOnNegativePressed(DialogDismissAction)
                // ResetZonesFunction calls saveZones before dismissing, so confirming this dialog
                // still saves the zones.
                setOnPositivePressed(ResetZonesFunction(fragment))
            }
        }
    }
}
