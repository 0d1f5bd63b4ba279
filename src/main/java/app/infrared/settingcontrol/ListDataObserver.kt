/*
 * Stores each new key list as both keyIrList and pendingIrList, then replaces the adapter's items
 * with it and redraws the whole list.
 */
package app.infrared.settingcontrol

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.model.home.IrDataResponse
import com.jalrolix.vht.main.ui.infrared.settingControl.ListKeyFunctionFragment

class ListDataObserver(private val fragment: ListKeyFunctionFragment) : Observer<List<IrDataResponse>> {
    override fun onChanged(data: List<IrDataResponse>) {
        // Copies: the key screens cast these to ArrayList and change them in place.
        fragment.keyIrList = ArrayList(data)
        fragment.pendingIrList = ArrayList(data)
        
        // Reading value creates the adapter on first use and returns the same instance afterwards.
        fragment.keyAdapter.apply {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }
}
