/*
 * Forwards a camera row click to the optional listener with the holder's position as read at click
 * time, not at bind time.
 */
package app.adapter

import android.view.View
import app.adapter.CameraAdapter.CameraViewHolder
import app.ui.adapter.OnItemClickListener

class CameraItemClickListener(
    private val callback: OnItemClickListener?,
    private val holder: CameraViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        callback?.onItemClick(holder.adapterPosition)
    }

}
