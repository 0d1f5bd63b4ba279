/*
 * Handles the cancel tap by only calling applyOrientationLayout on the fragment; the tapped view
 * is ignored.
 */
package app.pelreno.listeners

import android.view.View
import com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.PelreNoIPCFragment

class CancelClickListener(private val fragment: PelreNoIPCFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.applyOrientationLayout()
    }
}
