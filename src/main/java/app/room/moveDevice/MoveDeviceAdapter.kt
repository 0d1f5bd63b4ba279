/*
 * Lists movable devices as rows whose checkbox mirrors each item's isSelected. A tap on a row's
 * divider goes to DeviceItemClickListener with the item, holder and position, and each holder
 * carries the onItemClick callback given to the adapter.
 */
package app.room.moveDevice

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.AbstractCheckBoxBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.MoveDeviceData

class MoveDeviceAdapter(
    context: Context,
    private val onItemClick: (MoveDeviceData, Int, Boolean) -> Unit
) : RecyclerView.Adapter<MoveDeviceAdapter.DeviceViewHolder>() {
    private val layoutInflater by lazy { LayoutInflater.from(context) }
    var items: ArrayList<MoveDeviceData> = arrayListOf()

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val d = items?.get(position)!!
        with(holder.binding) {
            textView.text = d.name
            // Set on every bind because recycled holders would otherwise keep a previous row's
            // check state.
            checkBox.isChecked = d.isSelected
            dividerView.setOnClickListener(DeviceItemClickListener(d, holder, position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DeviceViewHolder(
        DataBindingUtil.inflate(layoutInflater, R.layout.item_move_device, parent, false, null),
        onItemClick
    )

    /**
     * Counts zero when items is null, so the list simply renders empty.
     */
    override fun getItemCount() = items?.size ?: 0

    /** Shows the given rows in place of the current ones. */
    fun submitList(data: List<MoveDeviceData>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    class DeviceViewHolder(
        val binding: AbstractCheckBoxBinding,
        val onItemClick: (MoveDeviceData, Int, Boolean) -> Unit
    ) : RecyclerView.ViewHolder(binding.root)
}
