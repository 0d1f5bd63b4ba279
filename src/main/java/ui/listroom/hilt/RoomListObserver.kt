/*
 * Rebuilds the fragment's room list whenever a resource arrives, taking rooms from the shared home
 * data and device counts from the room view model's latest device result. Success stores the
 * rooms, keeps the recycler's adapter and shows the content. Error clears loading and may toast.
 * Any other status returns without touching the loading state.
 */
package ui.listroom.hilt

import android.view.View
import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import app.ui.showToast
import app.ui.binding3.ListRoomBindingImpl
import com.jalrolix.vht.main.model.home.DeviceResponse
import com.jalrolix.vht.main.model.home.RoomResponse
import com.jalrolix.vht.main.model.home.ThingResponse
import com.jalrolix.vht.main.ui.listRoom.ListRoomFragment

class RoomListObserver(private val fragment: ListRoomFragment) : Observer<Resource<*>> {
    override fun onChanged(result: Resource<*>) {
        when (result.status) {
            Status.SUCCESS -> {
                // The observed resource's own data is never read here. When the shared home data
                // is null, only loading and content visibility are updated.
                val familyList = fragment.shareViewModel.getHomeData()
                if (familyList != null) {
                    val roomList = mutableListOf<RoomResponse>()
                    for (item in familyList.familyList) {
                        // Every family whose id matches roomId adds its rooms, so duplicate ids
                        // would add the same rooms twice.
                        if (item.id == fragment.roomId) {
                            val list = item.roomList
                            // Device data is whatever the device result holds right now. If it is
                            // absent or holds no things, the family's rooms are copied unchanged.
                            val devicesResource =
                                fragment.roomViewModel.deviceResult.value?.data as DeviceResponse?
                            val deviceList = devicesResource?.thingList
                            if (deviceList != null && deviceList.isNotEmpty()) {
                                for (room in list) {
                                    val devices = mutableListOf<ThingResponse>()
                                    for (device in deviceList) {
                                        // For example, devices in rooms A, A and B give room A a
                                        // count of 2 and room B a count of 1.
                                        if (device.itemData.family.roomId == room.id) {
                                            devices.add(device)
                                        }
                                    }
                                    // A room with no matching device keeps its original object,
                                    // including whatever count it already carried.
                                    if (devices.isEmpty()) {
                                        roomList.add(room)
                                    } else {
                                        roomList.add(
                                            RoomResponse(
                                                id = room.id,
                                                name = room.name,
                                                index = room.index,
                                                deviceCount = devices.size
                                            )
                                        )
                                    }
                                }
                            } else {
                                roomList.addAll(list)
                            }
                        }
                    }

                    fragment.rooms = ArrayList(roomList)
                    val listRooms = fragment.binding as ListRoomBindingImpl
                    // The fragment's adapter stays attached, so the recycler keeps showing its rows.
                    listRooms.recyclerView.adapter = fragment.adapter
                }
                fragment.setActivityLoading(false)

                val listRooms = fragment.binding as ListRoomBindingImpl
                listRooms.contentLayout.visibility = View.VISIBLE
            }
            Status.ERROR -> {
                fragment.setActivityLoading(false)

                // The toast appears only when the resource carries a message. Loading is cleared
                // either way.
                result.message?.let { message ->
                    fragment.requireActivity().showToast(message)
                }
            }
            else -> return
        }
    }
}
