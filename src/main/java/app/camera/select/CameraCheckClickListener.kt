/*
 * Toggles a camera's selection from its checkbox, so that at most one camera stays selected, then
 * redraws the whole list.
 */
package app.camera.select

import android.view.View

class CameraCheckClickListener(
    private val adapter: CameraSelectAdapter,
    private val camera: SelectDevice
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.cameras.forEach {
            it.isSelect = camera.camera.deviceId == it.camera.deviceId && !it.isSelect
        }
        adapter.notifyDataSetChanged()
    }

}
