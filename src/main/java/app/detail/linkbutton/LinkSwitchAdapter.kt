/*
 * Shows button linkages as rows of item_link_switch, each with the linked device's name and its
 * endpoint-specific name, plus an image that gets a click listener.
 */
package app.detail.linkbutton

import app.ui.adapter.BindingAdapter
import app.ui.binding3.LinkSwitchItemBaseBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.device.ButtonLinkage

class LinkSwitchAdapter (
    val onDeleteItem: (ButtonLinkage) -> Unit
): BindingAdapter<ButtonLinkage, LinkSwitchItemBaseBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_link_switch

    override fun bindViews(holder: BindingViewHolder, position: Int) {
        val item = currentList[position]
        holder.binding.apply {
            // tvGatewayVersion (the row's tvSwitchName) holds the device name, while tvGatewayId
            // (tvEndpointName) holds the name given to the linked endpoint.
            tvGatewayVersion.text = item.device.name
            tvGatewayId.text = item.device.getCustomName(item.endpoint)
        }
    }

    override fun updateViews(holder: BindingViewHolder, position: Int) {
        holder.binding.apply {
            // The listener receives this adapter and the row position as it is when updateViews
            // runs.
            ivGateway.setOnClickListener (DeviceItemClickListener(this@LinkSwitchAdapter,position))
        }
    }
}
