/*
 * Flips a radio camera item's selected flag, then reports it through the adapter's optional
 * onCameraSelected callback.
 */
package app.history.event

import android.view.View

class CameraToggleClickListener(private val camera : CameraChoice, private val adapter: CameraListAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        camera.selected = !camera.selected
        adapter.itemClickListener?.invoke(camera)
    }
}
