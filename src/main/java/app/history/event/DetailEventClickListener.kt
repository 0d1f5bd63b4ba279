/*
 * Passes every click to the fragment's toggleFullScreenMode, and the clicked view is ignored.
 */
package app.history.event

import android.view.View
import com.jalrolix.vht.device_vhome.ui.history.DetailEventFragment

class DetailEventClickListener(private val fragment: DetailEventFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.toggleFullScreenMode()

    }
}
