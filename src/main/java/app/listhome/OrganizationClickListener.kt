/*
 * Forwards a row tap to the holder's onClickListener with the organization bound to that row; the
 * clicked view is ignored.
 */
package app.listhome

import android.view.View
import com.jalrolix.vht.main.model.home.OrganizationResponse

class OrganizationClickListener(
    private val holder: OrganizationViewHolder,
    private val data: OrganizationResponse
): View.OnClickListener {

    override fun onClick(v: View?) {
        with(holder) {
           onClickListener(data)
        }
    }
}
