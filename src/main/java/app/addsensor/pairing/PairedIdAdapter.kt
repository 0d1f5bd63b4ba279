/*
 * Lists plain strings in the pair-sensor result layout, one per row. bindViews sets each row's
 * label to its string, and updateViews does nothing.
 */
package app.addsensor.pairing

import app.ui.adapter.BindingAdapter
import app.ui.binding3.SingleTextLayoutBinding
import com.jalrolix.VTHome.R

class PairedIdAdapter : BindingAdapter<String, SingleTextLayoutBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_pair_sensor_result

    override fun updateViews(holder: BindingViewHolder, position: Int) {

    }

    override fun bindViews(holder: BindingViewHolder, position: Int) {
        holder.binding.tvLabel.text = getItem(position)
    }
}
