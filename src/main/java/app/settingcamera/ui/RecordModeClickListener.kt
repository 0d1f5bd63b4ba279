/*
 * Opens the record-state bottom sheet when the device has a network connection; otherwise it shows
 * a no-connection alert whose close button dismisses it.
 */
package app.settingcamera.ui

import android.view.View
import androidx.core.os.bundleOf
import app.ui.dialog.AlertErrorDialog
import app.ui.isNetworkConnected
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment

class RecordModeClickListener(private val fragment: SettingCameraIPCFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val ctx = fragment.context
        // A null context is handled the same as having no network and leads to the alert branch.
        if (ctx != null && ctx.isNetworkConnected()) {
            // Returns without any feedback when settingInfo or its recordingMode is null, so the
            // sheet never opens without a known mode.
            val mode = fragment.settingInfo?.recordingMode ?: return
            val bs = RecordStateBottomSheet()
            // Hands the current record mode to the sheet and shows it
            bs.arguments = bundleOf("PARAM_RECORD_MODE_CAMERA" to mode)
            bs.show(fragment.childFragmentManager, "BottomSheetSettingRecordStateFragment")
        } else {
            // The dialog is shown first and only then given its title, close label, confirm button
            // and dismiss handler.
            val alert = AlertErrorDialog.Companion.getOrCreate(fragment.requireContext(), -1)
            alert.showDialog()
            alert.setTitleText(fragment.getString(R.string.no_connection))
            alert.setConfirmText(R.string.text_close)
            alert.showConfirmButton()
            alert.setOnPositivePressed(DismissSheetAction)
        }
    }
}
