/*
 * Flips the fragment's zoneSelected flag on each tap, dropping taps while isThrottled is true,
 * then passes the new value to both the zone icons and the drawing view's draw type.
 */
package app.pelreno.listeners

import android.view.View
import com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.PelreNoIPCFragment

class DrawTypeClickListener(private val fragment: PelreNoIPCFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.isThrottled()) {
            return
        }
        fragment.zoneSelected = !fragment.zoneSelected
        fragment.updateZoneIcons(fragment.zoneSelected)
        fragment.binding.motionDetectCv.setTypeDraw(fragment.zoneSelected)
    }
}
