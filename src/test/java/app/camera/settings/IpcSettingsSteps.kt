/*
 * Test helper for the IPC camera settings jobs: an account with two cameras, the first
 * camera's settings screen reached from the dashboard, and the settings sheet's rows, touched as a finger does.
 */
package app.camera.settings

import android.view.View
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment
import android.widget.TextView
import local.standin.AppRun
import local.standin.touch
import org.robolectric.shadows.ShadowDialog

/** Two cameras (of [model]) at the cloud; the camera app's list, the first camera's live view and its settings. */
fun AppRun.openIpcSettings(model: String = "C01") {
    cameraAccount("0912345678", "Lan Anh", "CAM001" to "Cam cong", "CAM002" to "Cam san", model = model)
    openCameraTab("0912345678", R.id.tabCamera)
    openCameraSettings()
    settingsRead()
}

/** Until the settings screen has read the camera's settings, however slow the machine. */
fun AppRun.settingsRead() {
    settleUntil(200) { (screen() as? SettingCameraIPCFragment)?.settingInfo != null }
    settle(5)
}

/** From the settings screen: its sheet (the camera options row), then the sheet's row, each touched. */
fun AppRun.tapSheetRow(row: Int) {
    touch(R.id.ivOpenSettingCamera, 10)
    touch(ShadowDialog.getLatestDialog().findViewById<View>(row)!!)
    settle(30)
}

/** Until the settings screen has read the camera's memory card (its row shows it), however slow the machine. */
fun AppRun.cardRead() {
    settleUntil(200) { view<TextView>(R.id.tvInforCard).text.isNotEmpty() }
}
