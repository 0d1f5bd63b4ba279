/*
 * Lists text labels in item_add_scene rows and routes row taps and remove-icon taps to the two
 * callbacks by position.
 */
package app.selronia.manage

import app.ui.adapter.BindingAdapter
import app.ui.binding3.DeviceItemLayoutBinding
import com.jalrolix.VTHome.R

class ConditionItemAdapter(
        val onItemClick: (Int) -> Unit,
        val onItemDelete: (Int) -> Unit
    ) : BindingAdapter<String, DeviceItemLayoutBinding>() {

    override fun getLayoutRes() = R.layout.item_add_scene
    /**
     * Each update attaches new listeners that capture the row's position at that moment.
     * ItemClickListener and ItemDeleteListener then call onItemClick and onItemDelete with that
     * position.
     */
    override fun updateViews(holder: BindingViewHolder, position: Int) {
        val item = currentList[position]
        val binding = holder.binding
        binding.ivRemove.setOnClickListener(ItemDeleteListener(this, position))
        binding.root.setOnClickListener(ItemClickListener(this, position))
    }

    /**
     * Only the label text is bound here; tap handling is set in updateViews.
     */
    override fun bindViews(holder: BindingViewHolder, position: Int) {
        val item = currentList[position]
        holder.binding.apply {
            tvName.text = item
        }
    }
}
