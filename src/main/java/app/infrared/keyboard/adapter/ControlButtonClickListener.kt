/*
 * Forwards a sub-key click to the view holder's listener with the key bound at construction; the
 * listener is read at click time.
 */
package app.infrared.keyboard.adapter

import android.view.View
import com.jalrolix.vht.main.model.home.IrDataResponse

internal class ControlButtonClickListener(
    private val owner: SubKeyAdapter.SubKeyViewHolder,
    private val data: IrDataResponse
) : View.OnClickListener {

    override fun onClick(view: View?) {
        owner.listener.invoke(data)
    }
}
