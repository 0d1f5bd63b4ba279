/*
 * Captures one position and its ButtonDataItem when created and hands both to the holder's
 * onItemClick on every click, whatever view is passed.
 */
package app.infrared.devicecontrol

import android.view.View
import com.jalrolix.vht.main.model.irData.ButtonDataItem

class ButtonItemClickListener(
    private val holder: ButtonViewHolder,
    private val position: Int,
    private val data: ButtonDataItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.onItemClick(position, data)
    }

}
