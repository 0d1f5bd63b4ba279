/*
 * Single-choice list of option rows: selectedPosition marks the one active icon, and changing it
 * through a click or select fires the optional onItemSelectedChange callback and resubmits the
 * same items so every row is rebound.
 */
package app.selronia.weather

import app.ui.binding3.AbstractIconTextBinding
import app.ui.adapter.BindingAdapter
import com.jalrolix.VTHome.R

class OptionAdapter(val onItemSelectedChange: ((Int) -> Unit)? = null) : BindingAdapter<OptionAdapter.Model, AbstractIconTextBinding>() {
    override fun getLayoutRes() = R.layout.item_condition_action_option_detail

    /**
     * -1 means no row is active; any value outside the row range has the same effect.
     */
    var selectedPosition = -1

    data class Model(val text: String = "", val subText: String = "", val hint: String = "")

    override fun updateViews(holder: BindingViewHolder, position: Int) {
        holder.binding.root.setOnClickListener(OptionClickListener(this, position))
        holder.binding.iconImage.isActivated = selectedPosition == position
    }

    override fun bindViews(holder: BindingViewHolder, position: Int) {
        val (text) = items[position]
        holder.binding.labelText.text = text
    }

    fun select(position: Int) {
        selectedPosition = position
        onItemSelectedChange?.invoke(position)
        updateItems(items)
    }
}
