/*
 * On click, makes the background view and time-format panel visible and shows the delete button,
 * the overlay that DeleteButtonTouchListener closes on touch-down.
 */
package app.camera.settings

import android.view.View
import app.device.control.show
import app.ui.binding.SettingsBinding
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment

internal class DeleteButtonShowListener(private val fragment: SettingCameraFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val binding = fragment.binding!! as SettingsBinding

        binding.backgroundView.visibility = View.VISIBLE
        binding.timeFormatPanel.visibility = View.VISIBLE
        binding.deleteButton.show()
    }
}
