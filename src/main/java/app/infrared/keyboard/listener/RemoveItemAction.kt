/*
 * Delete callback for the key list. It removes the first key equal to the given one from
 * irDataList and gives that list back to the adapter. A null or empty list is left alone.
 */
package app.infrared.keyboard.listener

import com.jalrolix.vht.main.model.home.IrDataResponse
import com.jalrolix.vht.main.ui.infrared.custom_device.CustomOfInfraredFragment

class RemoveItemAction(private val fragment: CustomOfInfraredFragment) : (Int, IrDataResponse) -> Unit {
    override fun invoke(index: Int, response: IrDataResponse) {
        if (!fragment.irDataList.isNullOrEmpty()) {
            fragment.irDataList!!.remove(response)
            fragment.keyAdapter.items = fragment.irDataList!!
        }
    }
}
