/*
 * Applies the same single-choice toggle as the checkbox listener when the whole row is tapped,
 * then redraws every row.
 */
package app.camera.select

import android.view.View

class  CameraRowClickListener(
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
