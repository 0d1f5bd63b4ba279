/*
 * Forwards a tap on a room row to the holder's click callback, passing the room bound to that row.
 */
package app.room.moveDevice

import android.view.View
import com.jalrolix.vht.main.model.home.OrganizationResponse

class OrganizationClickListener(
    private val holder: OrganizationViewHolder,
    private val organization: OrganizationResponse
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.onClickListener.invoke(organization)
    }
}
