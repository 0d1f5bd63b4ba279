/*
 * Copies each emitted organization ID onto the fragment's device item, so later uses of that item
 * carry it.
 */
package app.settingdevice

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.ui.settingDevice.SettingDeviceFragment

internal class OrganizationObserver(
    private val fragment: SettingDeviceFragment
) : Observer<String> {

    override fun onChanged(organizationId: String) {
        fragment.deviceItem.organizationID = organizationId
    }
}
