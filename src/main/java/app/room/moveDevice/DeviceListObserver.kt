/*
 * Refreshes the move-device list whenever new devices arrive: it filters them first by the
 * selected organization, then by the chosen device types, and replaces the adapter's items.
 */
package app.room.moveDevice

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.model.home.MoveDeviceData
import com.jalrolix.vht.main.ui.listRoom.moveDevice.MoveDeviceFragment

class DeviceListObserver(private val fragment: MoveDeviceFragment) : Observer<ArrayList<MoveDeviceData>> {
    override fun onChanged(result: ArrayList<MoveDeviceData>) {
        var listOrg: ArrayList<MoveDeviceData> = arrayListOf()
        result.let { devices ->
            if (!fragment.selectedOrgId.isNullOrEmpty()) {
                devices.forEach {
                    if (it.orgId == fragment.selectedOrgId) {
                        listOrg.add(it)
                    }
                }
            } else {
                listOrg = devices
            }
            var newList: ArrayList<MoveDeviceData> = arrayListOf()
            // An empty stringList likewise keeps all types. E.g. orgIds A, A, B with types light,
            // plug, light, selectedOrgId A and stringList [light] leave only the first device.
            if (fragment.stringList.isNotEmpty()) {
                listOrg.forEach {
                    if (fragment.stringList.contains(it.typeDevice)) {
                        newList.add(it)
                    }
                }
            } else {
                newList = listOrg
            }
            fragment.moveDeviceAdapter.let { adapter ->
                adapter.items.clear()
                adapter.items.addAll(newList)
                // The whole list was swapped, so every row is redrawn.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
