/*
 * Handles the add tap by only calling applyOrientationLayout; the nullable view parameter is never
 * read.
 */
package app.pelreno.listeners

import android.view.View
import com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.PelreNoIPCFragment

class AddZoneClickListener(private val fragment: PelreNoIPCFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.applyOrientationLayout()
    }
}
