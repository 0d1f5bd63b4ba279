/*
 * Forwards a row click, with the position and IrDataResponse bound when the listener was built, to
 * the view holder's onClickListener.
 */
package app.infrared.settingcontrol

import android.view.View
import com.jalrolix.vht.main.model.home.IrDataResponse

class ItemClickListener(private val owner: IrDataViewHolder, private val position: Int, private val data: IrDataResponse) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.onClickListener.invoke(position, data)
    }
}
