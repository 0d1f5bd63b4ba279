/*
 * Forwards a row tap to the holder's listener, passing the item that was bound when the click was
 * set.
 */
package app.infrared.keyboard.listener

import android.view.View
import com.jalrolix.vht.main.model.home.IrDataResponse

class ItemClickListener(
    private val adapter: KeyboardSettingAdapter.KeyboardSettingViewHolder,
    private val item: IrDataResponse,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.listener.invoke(item)
    }
}
