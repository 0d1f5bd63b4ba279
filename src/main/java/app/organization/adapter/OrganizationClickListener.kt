/*
 * On click, hands the bound position and OrganizationResponse to the click callback held by the
 * OrganizationViewHolder.
 */
package app.organization.adapter

import android.view.View
import com.jalrolix.vht.main.model.home.OrganizationResponse

class OrganizationClickListener(
    val holder: OrganizationViewHolder,
    val position: Int,
    val organization: OrganizationResponse,
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.onClickListener(position, organization)
    }
}
