/*
 * Loads a key set into the fragment; a null value is ignored.
 */
package app.infrared.keyboard.listener

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.model.irData.IrKeyData
import com.jalrolix.vht.main.ui.infrared.custom_device.CustomOfInfraredFragment

class KeyDataObserver(private val fragment: CustomOfInfraredFragment) : Observer<IrKeyData?> {
    override fun onChanged(ir: IrKeyData?) {
        if (ir == null) return
        fragment.binding!!.nameInput.setText(ir.name)
        fragment.keyAdapter.items = ir.listKey
        // irDataList and the adapter's items now hold the same list instance, which
        // RemoveItemAction edits in place.
        fragment.irDataList = ir.listKey
    }
}
