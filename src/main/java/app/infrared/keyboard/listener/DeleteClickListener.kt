/*
 * Forwards a delete tap to the holder's onDeleteListener, passing the row's layoutPosition at tap
 * time and its item.
 */
package app.infrared.keyboard.listener

import android.view.View
import com.jalrolix.vht.main.model.home.IrDataResponse

class DeleteClickListener(
    private val adapter: KeyboardSettingAdapter.KeyboardSettingViewHolder,
    private val item: IrDataResponse,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.onDeleteListener.invoke(adapter.layoutPosition, item)
    }
}
