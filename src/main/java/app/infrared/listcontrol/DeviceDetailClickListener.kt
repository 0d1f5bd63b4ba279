/*
 * On click, unless the fragment is throttled, puts the fragment's deviceItem into a Bundle under
 * "DEVICE_ITEM" and passes it to appNavigation.openDetail.
 */
package app.infrared.listcontrol

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.main.ui.infrared.list_control.ListControlInfraredFragment

class DeviceDetailClickListener(
    private val fragment: ListControlInfraredFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if(fragment.isThrottled()) return
        Bundle().apply {
            putSerializable(
                "DEVICE_ITEM", fragment.deviceItem
            )
            fragment.appNavigation.openDetail(this)
        }
    }
}
