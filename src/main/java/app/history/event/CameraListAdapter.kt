/*
 * Binds a mutable list of CameraChoice entries to checkbox rows, one row per entry. Each
 * row's checked state comes from the entry's selected flag, and a click on the checkbox goes to
 * CameraItemClickListener, which receives the entry, its position and this adapter.
 */
package app.history.event

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.CheckBoxBaseBinding
import com.jalrolix.VTHome.R

class CameraListAdapter : RecyclerView.Adapter<CameraListAdapter.CameraViewHolder>() {

    /**
     * Rows are counted and bound straight from this list, so changes to it show only after the
     * adapter is notified.
     */
    var items: MutableList<CameraChoice> = mutableListOf()
    var itemClickListener: ((CameraChoice) -> Unit)? = null

    inner class CameraViewHolder(val binding: CheckBoxBaseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CameraViewHolder {
        val binding = DataBindingUtil.inflate<CheckBoxBaseBinding>(LayoutInflater.from(parent.context), R.layout.item_checkbox, parent, false)
        return CameraViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CameraViewHolder, position: Int) {
        val item = items[position]

        holder.binding.checkBox.isChecked = item.selected
        // An empty camera name stands for the "all cameras" entry
        holder.binding.checkBox.text = if (item.camera.name.length == 0) holder.binding.root.context.getString(R.string.all) else item.camera.name
        // A new listener is set on every bind, so a recycled row never keeps the previous entry's
        // listener.
        holder.binding.checkBox.setOnClickListener(CameraItemClickListener(item, position, this))
    }

    override fun getItemCount() = items.size
}
