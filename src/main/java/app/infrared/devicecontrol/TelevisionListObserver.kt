/*
 * Pushes each emitted button list into the fragment's adapter through setItems. The value must be
 * an ArrayList of ButtonDataItem, or the cast throws.
 */
package app.infrared.devicecontrol

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.model.irData.ButtonDataItem
import com.jalrolix.vht.main.ui.infrared.device_control.TelevisionControlFragment

class TelevisionListObserver(
    private val fragment: TelevisionControlFragment
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val it = t as ArrayList<ButtonDataItem>
        fragment.buttonAdapter.setItems(it)
    }
}
