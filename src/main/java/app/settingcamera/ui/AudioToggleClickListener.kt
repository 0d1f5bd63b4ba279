/*
 * Handles a click on the settings screen's LED switch. If a context exists and the network is
 * connected, it reads the switch state as 1 or 0 and launches ledStatusCoroutine in the fragment's
 * lifecycle scope. Otherwise it shows a no-connection error dialog whose confirm button runs
 * DismissSheetLambda2.
 */
package app.settingcamera.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.camera.binding.CameraIpcSettingsBaseBinding
import app.ui.dialog.AlertErrorDialog
import app.ui.isNetworkConnected
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment

class AudioToggleClickListener(
    private val fragment: SettingCameraIPCFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = fragment.context
        if (context != null && context.isNetworkConnected()) {
            // The cast requires the fragment's binding to be a CameraIpcSettingsBaseBinding; any other
            // binding type throws ClassCastException here.
            val binding2 = fragment.binding as CameraIpcSettingsBaseBinding
            // A checked switch maps to 1 and an unchecked one to 0.
            val status = if (binding2.swTurnOffLed.isChecked) 1 else 0
            fragment.lifecycleScope.launchWhenResumed {
                ledStatusCoroutine(fragment, status)
            }
        } else {
            fragment.requireContext().let { context ->
                AlertErrorDialog.getOrCreate(context, -1)
            }.apply {
                showDialog()
                setTitleText(fragment.getString(R.string.no_connection))
                setConfirmText(R.string.text_close)
                showConfirmButton()
                setOnPositivePressed(DismissSheetLambda2)
            }
        }
    }
}
