/*
 * Handles a vendor tap. Nothing happens unless the fragment has an infrared device. Otherwise it
 * fills the device item's vendor and IR type attributes from the tapped entry, names the item
 * after the device, and opens the scanner with the item and a scanner kind.
 */
package app.infrared.productname

import android.os.Bundle
import com.jalrolix.vht.main.model.irData.IRS
import com.jalrolix.vht.main.ui.infrared.product_name.ListProductNameFragment

class ProductNameItemFunction(
    private val receiver: ListProductNameFragment
) : Function2<Int, IRS, Unit> {

    override fun invoke(p1: Int, p2: IRS) {
        receiver.infraredDevice?.let { device ->
            val bundle = Bundle()
            receiver.deviceItem?.apply {
                // The tapped entry's vendor and IR type replace those the item holds, or are
                // added when it has none.
                updateAttribute("vendor", p2.vendor)
                updateAttribute("ir_type", p2.type)
                name = device.title
            }
            bundle.putSerializable("DEVICE_ITEM", receiver.deviceItem)
            bundle.putString(
                "type",
                if (device.irType == "aircon") "SCANNER_AIR_CON" else "SCANNER_DEVICE"
            )
            receiver.appNavigation.navigateToScanner(bundle)
        }
    }
}
