/*
 * Toggles a chooser entry; position 0 acts as select-all, copying its new state to every item and
 * redrawing the list.
 */
package app.history.event

import android.view.View

class CameraItemClickListener(private val camera : CameraChoice, private val position: Int, private val adapter: CameraListAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        camera.selected = !camera.selected
        if (position == 0) {
            adapter.items.forEach { it.selected = camera.selected }
            adapter.notifyDataSetChanged()
        } else {
            // Item 0 becomes selected only when no entry with a camera id other than "-1" is still
            // unselected, and only this branch calls itemClickListener.
            var allSelected = adapter.items.filter { it.camera.id != "-1" }
            allSelected = allSelected.filter { !it.selected }
            adapter.items[0].selected = allSelected.isNullOrEmpty()
            adapter.notifyItemChanged(0)
            adapter.notifyItemChanged(position)
            adapter.itemClickListener?.invoke(camera)
        }
    }
}
