/*
 * Shows selectable cameras, each with an icon, a name and a check state. Both the row and its
 * checkbox toggle a single selection, which is held in the SelectDevice entries.
 */
package app.camera.select

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.SelectableItemBinding
import com.jalrolix.VTHome.R

class CameraSelectAdapter : RecyclerView.Adapter<CameraSelectAdapter.CameraSelectViewHolder>() {
    /**
     * Replaced wholesale by the camera list observer; the click listeners change the selection
     * flags on these same entries in place.
     */
    var cameras = listOf<SelectDevice>()

    class CameraSelectViewHolder(
        val binding: SelectableItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: CameraSelectViewHolder, position: Int) {
        val camera = cameras[position]
        holder.binding.imv.setImageResource(
            if (camera.camera.deviceId.contains("CNME1")) R.drawable.icon_outdoor else R.drawable.icon_indoor
        )
        holder.binding.imvChecked.isChecked = camera.isSelect
        holder.binding.tvName.text = camera.camera.camName
        // Tapping B while A is selected sets A false and B true; tapping B again sets every entry
        // false, because an entry becomes true only if it matches and was unselected.
        holder.binding.root.setOnClickListener(
            CameraRowClickListener(this, camera)
        )
        holder.binding.imvChecked.setOnClickListener(
            CameraCheckClickListener(this, camera)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CameraSelectViewHolder {
        return CameraSelectViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_choose_device,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = cameras.size
}
