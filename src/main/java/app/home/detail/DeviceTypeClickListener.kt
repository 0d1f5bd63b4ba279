/*
 * Opens the device-types screen from the home detail page. It packs a Bundle with the fragment's
 * device list and the home id. It also adds the organization's sub-organizations as the room list
 * and a fixed list of device-type groups. Each group pairs a label with the device type codes it
 * covers. The list is headed by a catch-all entry that has no codes.
 */
package app.home.detail

import android.os.Bundle
import android.view.View
import app.room.device.list.RoomTypeAdapter.TypeDevice
import com.jalrolix.vht.main.model.home.OrganizationResponse
import com.jalrolix.vht.main.ui.listHome.homeDetail.DetailHomeFragment
import java.util.ArrayList

class DeviceTypeClickListener(private val fragment: DetailHomeFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val bundle = Bundle()
        bundle.putSerializable("LIST_DEVICE", fragment.deviceList)
        bundle.putString("id", fragment.homeId)
        val list = arrayListOf<OrganizationResponse>()
        bundle.putString("id", fragment.homeId)
        // A null subOrg leaves the room list empty, but an empty list is still put in the bundle.
        fragment.organization.subOrg?.let { list.addAll(it) }
        bundle.putSerializable("list_room", list)
        val listType: ArrayList<TypeDevice> = ArrayList<TypeDevice>()
        // This leading entry carries an empty code list, so it sits ahead of every real group.
        listType.add(
            TypeDevice(
                "Tất cả",
                listOf()
            )
        )
        // Device type groups and the device type codes each one covers
        val deviceTypes = ArrayList<TypeDevice>()
        // Codes are plain strings, and one group can cover several of them, mixing numeric and
        // text codes. For example, the gateway group matches "2", "gw_ir", "gw" or "17".
        deviceTypes.add(TypeDevice("Công tắc", listOf("1", "12", "18", "15")))
        deviceTypes.add(TypeDevice("Ổ cắm", listOf("16", "19")))
        deviceTypes.add(TypeDevice("Gateway", listOf("2", "gw_ir", "gw", "17")))
        deviceTypes.add(TypeDevice("Cảm biến khói", listOf("6")))
        deviceTypes.add(TypeDevice("Cảm biến cửa", listOf("3")))
        deviceTypes.add(TypeDevice("Cảm biến chuyển động", listOf("4")))
        deviceTypes.add(TypeDevice("Cảm biến nhiệt độ/độ ẩm", listOf("5")))
        deviceTypes.add(TypeDevice("Máy lọc không khí", listOf("7")))
        deviceTypes.add(TypeDevice("Camera", listOf("cam", "0", "camVTT", "camIpc")))
        listType.addAll(deviceTypes)
        // putParcelableArrayList needs an ArrayList of Parcelable, so TypeDevice must implement
        // Parcelable for this to compile.
        val listTypeDevice = ArrayList(listType)
        bundle.putParcelableArrayList(
            "type_device",
            listTypeDevice
        )
        bundle.putInt("type", 1)
        fragment.appNavigation.navigateToDeviceTypes(bundle)
    }
}
