/*
 * Closes the overlay opened by DeleteButtonShowListener: on touch-down it hides the background,
 * time-format panel and delete button, then passes the event on to the touched view.
 */
package app.camera.settings

import android.view.MotionEvent
import android.view.View
import app.device.control.hide
import app.ui.binding.SettingsBinding
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment

internal class DeleteButtonTouchListener(private val fragment: SettingCameraFragment) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // A touch-down closes the delete overlay
        if (event?.action == MotionEvent.ACTION_DOWN) {
            val binding = fragment.binding!! as SettingsBinding

            binding.backgroundView.visibility = View.GONE
            binding.timeFormatPanel.visibility = View.GONE
            binding.deleteButton.hide()
        }
        // Returns the view's own result; with no view the event counts as consumed.
        return view?.onTouchEvent(event) ?: true
    }
}
