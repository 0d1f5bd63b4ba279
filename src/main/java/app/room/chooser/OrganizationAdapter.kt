/*
 * Shows organizations as icon-and-label rows and activates the icon of the row whose id equals
 * selectedId.
 */
package app.room.chooser

import app.ui.adapter.BindingAdapter
import app.ui.binding3.IconTextBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.OrganizationResponse

class OrganizationAdapter(val onItemClick: (OrganizationResponse) -> Unit) :
    BindingAdapter<OrganizationResponse, IconTextBinding>() {
    /**
     * Starts empty. The fragment sets it from its arguments, and each row tap sets it again.
     */
    var selectedId: String = ""

    override fun getLayoutRes(): Int {
        return R.layout.item_interval
    }

    override
    /**
     * Attaches a listener bound to this position's organization and sets the icon's activated
     * state, so a changed selectedId shows once items are set again.
     */
    fun updateViews(holder: BindingViewHolder, position: Int) {
        val organization = items[position]
        holder.binding.run {
            root.setOnClickListener(OrganizationClickListener(this@OrganizationAdapter, organization))
            imgIcon.isActivated = selectedId == organization.id
        }
    }

    override fun bindViews(holder: BindingViewHolder, position: Int) {
        holder.binding.tvName.text = items[position].name
    }
}
