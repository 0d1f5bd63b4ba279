/*
 * Shows each device's name as one row in the pair-sensor result layout. updateViews gives each row
 * a DeviceClickListener that holds this adapter and that row's device. A tap therefore reaches the
 * onItemClick callback passed in at construction.
 */
package app.addsensor.result

import app.ui.adapter.BindingAdapter
import app.ui.binding3.SingleTextLayoutBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse

class ResultSensorAdapter(
    val onItemClick: (DeviceDataResponse) -> Unit
): BindingAdapter<DeviceDataResponse, SingleTextLayoutBinding>() {
    override fun getLayoutRes(): Int = R.layout.item_pair_sensor_result

    override fun updateViews(holder: BindingViewHolder, position: Int) {
        getItem(position).apply {
            holder.binding.root.setOnClickListener(
                DeviceClickListener(this@ResultSensorAdapter, this)
            )
        }
    }

    override fun bindViews(holder: BindingViewHolder, position: Int) {
        val device = getItem(position)
        holder.binding.tvLabel.text = device.name
    }
}
