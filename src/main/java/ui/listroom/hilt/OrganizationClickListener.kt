/*
 * Forwards a row click to the holder's callback, passing the organization that was bound when the
 * row was last bound.
 */
package ui.listroom.hilt

import android.view.View
import com.jalrolix.vht.main.model.home.OrganizationResponse

class OrganizationClickListener(
    private val holder: OrganizationViewHolder,
    private val organization: OrganizationResponse
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.onClickListener(organization)
    }
}
