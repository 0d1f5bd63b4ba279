/*
 * Passes an organization row click to the view holder's handler with the position and item
 * captured when the listener was created.
 */
package app.home.groupdevice

import android.view.View
import com.jalrolix.vht.main.model.home.OrganizationResponse

class OrganizationClickListener(
    private val target: OrganizationViewHolder,
    private val position: Int,
    private val item: OrganizationResponse
) : View.OnClickListener {
    override fun onClick(v: View) = target.onClickListener(position, item)
}
