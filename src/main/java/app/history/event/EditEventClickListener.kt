/*
 * Click listener that only forwards the click to the detail fragment's toggleFullScreenMode.
 */
package app.history.event

import android.view.View
import com.jalrolix.vht.device_vhome.ui.history.DetailEventFragment

class EditEventClickListener(private val fragment: DetailEventFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.toggleFullScreenMode()
    }
}
