/*
 * Handles a vendor tap. Nothing happens unless the fragment has an infrared device. Otherwise it
 * fills the device item's vendor and IR type attributes from the tapped entry, names the item
 * after the device, and opens the scanner with the item and a scanner kind.
 */
package app.infrared.productname

import android.os.Bundle
import com.jalrolix.vht.main.model.home.AttributeResponse
import com.jalrolix.vht.main.model.irData.IRS
import com.jalrolix.vht.main.ui.infrared.product_name.ListProductNameFragment

class ProductNameItemFunction(
    private val receiver: ListProductNameFragment
) : Function2<Int, IRS, Unit> {

    override fun invoke(p1: Int, p2: IRS) {
        receiver.infraredDevice?.let { device ->
            val bundle = Bundle()
            receiver.deviceItem?.apply {
                // Works on a mutable copy of the attribute list, or on a new empty list when there
                // are none.
                val attributes = attributes?.toMutableList() ?: mutableListOf()
                // A blank vendor is set (added when the item has none); otherwise a new
                // server-scoped vendor attribute is appended. The IR type below follows the same
                // rule.
                if (vendor.isBlank()) {
                    updateAttribute("vendor", p2.vendor)
                } else {
                    attributes.add(AttributeResponse("SCOPE_SERVER", "vendor"))
                }

                if (iRType.isBlank()) {
                    updateAttribute("ir_type", p2.type)
                } else {
                    attributes.add(AttributeResponse("SCOPE_SERVER", "ir_type"))
                }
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
