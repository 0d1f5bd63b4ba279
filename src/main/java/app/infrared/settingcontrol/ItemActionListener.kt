/*
 * Forwards a row's action click, with the position and IrDataResponse bound at construction, to
 * the view holder's onDeleteListener.
 */
package app.infrared.settingcontrol

import android.view.View
import com.jalrolix.vht.main.model.home.IrDataResponse

class ItemActionListener(private val owner: IrDataViewHolder, private val position: Int, private val data: IrDataResponse) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.onDeleteListener.invoke(position, data)
    }
}
