/*
 * Passes the TimeZone bound to a row to its view holder's callback whenever that row is clicked.
 */
package app.camera.settings

import android.view.View
import com.jalrolix.vht.device.model.camera.TimeZone

class TimeZoneClickListener(
    private val owner: TimeZoneViewHolder,
    private val timeZone: TimeZone
) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.onClickListener.invoke(timeZone)
    }
}
