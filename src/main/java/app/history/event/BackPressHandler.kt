/*
 * Handles back presses on the detail event screen. In landscape it leaves fullscreen instead of
 * navigating away.
 */
package app.history.event

import android.content.res.Configuration
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.jalrolix.vht.device_vhome.ui.history.DetailEventFragment

class BackPressHandler(
    private val fragment: DetailEventFragment
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {

        // If activity is null, the comparison is false and the press falls through to popping the
        // back stack.
        val isFullscreen = fragment.activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
        if (isFullscreen) {
            fragment.toggleFullScreenMode()
        } else {
            // Go back to previous fragment
            fragment.findNavController().popBackStack()
        }
    }
}
