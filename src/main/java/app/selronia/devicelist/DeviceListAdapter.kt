/*
 * Shows devices as icon-and-label rows. Tapping a row calls the onItemClick function given at
 * construction.
 */
package app.selronia.devicelist

import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import app.ui.adapter.BindingAdapter
import app.ui.binding3.IconLabelBaseBinding

class DeviceListAdapter(val onItemClick: (DeviceDataResponse) -> Unit) : BindingAdapter<DeviceDataResponse, IconLabelBaseBinding>()
{
    override fun getLayoutRes(): Int = R.layout.item_device_scene

    override fun updateViews(holder: BindingViewHolder, i: Int)
    {
        val item = items[i]
        // Each row's listener captures the item at position i and hands it to onItemClick.
        holder.binding.root.setOnClickListener(DeviceItemClickListener(this, item))
    }

    override fun bindViews(holder: BindingViewHolder, i: Int)
    {
        val item = items[i]

        holder.binding.apply {
            tvTitle.text = item.name
            imgIcon.setImageResource(item.icon)
            // The icon is always set activated, so it shows its activated state.
            imgIcon.isActivated = true
        }
    }
}
