/*
 * Click handler for one row of the device list: it flips the item's isSelected flag, then reports
 * the click to the row's view holder.
 */
package app.room.moveDevice

import android.view.View
import com.jalrolix.vht.main.model.home.MoveDeviceData

class DeviceItemClickListener(
    private val item: MoveDeviceData,
    private val holder: MoveDeviceAdapter.DeviceViewHolder,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        item.isSelected = !item.isSelected
        // The checkbox state is read as it stands at click time and is passed along with the
        // flipped flag.
        holder.onItemClick(item, position, holder.binding.checkBox.isChecked)
    }
}
