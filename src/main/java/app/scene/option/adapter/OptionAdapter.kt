/*
 * Shows options as icon-and-text rows and reports a tapped row's model through onItemClick.
 */
package app.scene.option.adapter

import app.ui.adapter.BindingAdapter
import app.ui.binding3.ImageTextPairBinding
import com.jalrolix.VTHome.R

class OptionAdapter(
    val onItemClick: (Model) -> Unit
) : BindingAdapter<OptionAdapter.Model, ImageTextPairBinding>() {

    data class Model(
        val id: Int, val iconRes: Int, val title: String, val example: String
    )

    override fun getLayoutRes(): Int {
        return R.layout.item_condition_action_option
    }

    override fun bindViews(holder: BindingViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            mIconView.setImageResource(item.iconRes)
            // Title fills mSubtitleView and example fills mTitleView, so the view names are
            // crossed against the model fields.
            mSubtitleView.text = item.title
            mTitleView.text = item.example
        }
    }

    override fun updateViews(holder: BindingViewHolder, position: Int) {
        val item = items[position]
        // A new listener is made for each position so that a recycled holder reports the model now
        // shown, not a stale one.
        holder.binding.root.setOnClickListener(ItemClickListener(this, item))
    }
}
