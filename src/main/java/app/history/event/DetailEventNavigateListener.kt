/*
 * On a tap, packs the detail fragment's device serial, start time and a flag for whether a camera
 * is selected into a Bundle, then navigates with it through appNavigation.
 */
package app.history.event

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.device_vhome.ui.history.DetailEventFragment

class DetailEventNavigateListener(private val fragment: DetailEventFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.apply {
            val bundle = Bundle()
            bundle.putString("PARAM_DEVICE_SERIAL", deviceSerial)
            bundle.putString("name", deviceSerial)
            bundle.putLong("PARAM_START_TIME", startTime)
            bundle.putBoolean("value", selectedCamera != null)
            appNavigation.navigateToPlaybackFromEvent(bundle)
        }
    }
}
