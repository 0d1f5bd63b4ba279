/*
 * Stores the clicked position in fragment.selectedSubPosition as given, replacing any earlier
 * selection.
 */
package app.addcamera

import app.ui.adapter.OnItemClickListener
import com.jalrolix.vht.ipccamera.ui.addcamera.AddNamCameraIPCFragment

class CameraSelectListener(val fragment: AddNamCameraIPCFragment) : OnItemClickListener {
    override fun onItemClick(position: Int) {
        fragment.selectedSubPosition = position
    }
}
