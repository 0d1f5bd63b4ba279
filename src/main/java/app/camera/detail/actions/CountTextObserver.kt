/*
 * Shows the count badge of the camera settings sheet while a firmware update is available and
 * hides it otherwise.
 */
package app.camera.detail.actions

import android.view.View
import androidx.lifecycle.Observer

class CountTextObserver(private val fragment: CameraSettingsFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.binding.titleText.visibility = if (value) View.VISIBLE else View.GONE
    }
}
