/*
 * Binding adapter for cloud package rows. bindViews fills in the price and the day counts.
 * updateViews marks the selected row and attaches a listener that changes the selection.
 */
package app.dordenex

import app.camera.binding.CameraStatusBaseBinding
import app.ui.adapter.BindingAdapter
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.camera_cloud.DordeNex
import java.text.DecimalFormat

class DordeNexAdapter : BindingAdapter<DordeNex, CameraStatusBaseBinding>() {
    var selectedPosition = -1

    override fun getLayoutRes(): Int {
        return R.layout.item_cloud_package
    }

    override fun updateViews(holder: BindingViewHolder, position: Int) {
        with (holder.binding) {
            icon.isActivated = selectedPosition == position
            root.setOnClickListener(SelectPositionListener(this@DordeNexAdapter, position))
        }
    }

    override fun bindViews(holder: BindingViewHolder, position: Int) {
        // data loading
        val dordeNex = currentList[position]
        with (holder.binding) {
            val context = root.context
            // Only the text before the first space is kept: a display of "30 x" passes "30" to
            // format_day.
            tvSecond.text = context.getString(R.string.format_day, dordeNex.servicePeriodDisplay.substringBefore(" "))
            tvThird.text = context.getString(R.string.format_day, dordeNex.serviceExpireDisplay.substringBefore(" "))
            // Digits are grouped for the default locale, so 1200000 can become 1,200,000, and then
            // a currency suffix is added.
            tvFirst.text = "${DecimalFormat("#,###,###,###").format(dordeNex.servicePrice)}đ"
        }
    }
}
