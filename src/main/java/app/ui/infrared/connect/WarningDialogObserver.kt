/*
 * Each time the observed flag turns true, shows a warning dialog titled with warning_ir whose
 * single OK button dismisses it; false leaves any open dialog alone.
 */
package app.ui.infrared.connect

import androidx.lifecycle.Observer
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.infrared.connect_device_infrared.ScannerKeyboardInfraredFragment

class WarningDialogObserver(
    private val fragment: ScannerKeyboardInfraredFragment
) : Observer<Boolean> {
    override fun onChanged(it: Boolean) {
        if (it) {
            // requireContext throws if the fragment is detached when the flag arrives.
            val ctx = fragment.requireContext()
            AlertErrorDialog.getOrCreate(ctx, -1).run {
                showDialog()
                setTitleRes(R.string.warning_ir)
                setConfirmText(R.string.ok)
                showConfirmButton()
                setOnPositivePressed(DismissDialogAction)
            }
        }
    }
}
