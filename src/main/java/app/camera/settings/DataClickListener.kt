/*
 * Forwards a click on a time-format row to its view holder's callback, passing the bound
 * DateFormatOption.
 */
package app.camera.settings

import android.view.View
import app.device.control.DateFormatOption

class DataClickListener(
    private val owner: TimeFormatViewHolder,
    private val data: DateFormatOption
) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.onClickListener.invoke(data)
    }
}
