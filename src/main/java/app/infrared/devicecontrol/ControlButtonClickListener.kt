/*
 * Forwards a click to the holder's onItemClick, passing the position and ButtonDataItem fixed at
 * construction, regardless of which view was clicked.
 */
package app.infrared.devicecontrol

import android.view.View
import com.jalrolix.vht.main.model.irData.ButtonDataItem

class ControlButtonClickListener(
    private val holder: ButtonViewHolder,
    private val position: Int,
    private val data: ButtonDataItem
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.onItemClick(position, data)
    }

}
