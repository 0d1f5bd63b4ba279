/*
 * Forwards a click to the holder's onClickListener with the position and organization captured
 * when it was built.
 */
package app.camera.homelist

import android.view.View
import com.jalrolix.vht.main.model.home.OrganizationResponse

class OrganizationClickListener(
    val adapter: OrganizationViewHolder,
    val position: Int,
    val data: OrganizationResponse,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onClickListener.invoke(position, data)
    }
}
