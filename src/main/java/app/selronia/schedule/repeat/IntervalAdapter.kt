/*
 * Lists repeat options as label rows whose icons light up for positions in selectedIndices;
 * position 0 is the exclusive entry that IntervalClickListener and RepeatObserver fall back to.
 */
package app.selronia.schedule.repeat

import app.ui.binding3.IconTextBinding
import app.ui.adapter.BindingAdapter
import com.jalrolix.VTHome.R

class IntervalAdapter : BindingAdapter<String, IconTextBinding>() {
    override fun getLayoutRes() = R.layout.item_interval

    /**
     * Starts as {0}, so until an observer call or click only the first row is active.
     */
    val selectedIndices = mutableSetOf(0)

    override fun updateViews(holder: BindingViewHolder, position: Int) {
        holder.binding.root.setOnClickListener(IntervalClickListener(position, this))
        holder.binding.imgIcon.isActivated = selectedIndices.contains(position)
    }

    override fun bindViews(holder: BindingViewHolder, position: Int) {
        holder.binding.tvName.text = items[position]
    }
}
