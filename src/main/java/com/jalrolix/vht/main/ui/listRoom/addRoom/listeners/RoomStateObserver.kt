/*
 * Turns a room request's Resource status into UI work for AddRoomFragment. Loading shows the
 * activity loading indicator and error hides it. Success renames the matching room in the shared
 * home data, stores the entered name as pendingHomeName, navigates back and hides the indicator.
 */
package com.jalrolix.vht.main.ui.listRoom.addRoom.listeners

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import com.jalrolix.vht.main.ui.listRoom.addRoom.AddRoomFragment

class RoomStateObserver(private val fragment: AddRoomFragment) : Observer<Resource<*>> {
    override fun onChanged(it: Resource<*>) {
        when (it.status) {
            Status.SUCCESS -> {
                val homeId = fragment.homeId
                val roomId = fragment.roomId
                // The in-place rename needs both ids; if either is null, success still stores the
                // name and navigates back.
                if (homeId != null && roomId != null) {
                    var viewModel = fragment.shareViewModel
                    // Update name to list
                    val newName = fragment.binding.edtName.text.toString()
                    viewModel.homeLiveData.value?.apply {
                        familyList?.firstOrNull {
                            it.id == homeId
                        }?.let { familyResponse ->
                            familyResponse.roomList.apply {
                                // Collects the indices of rooms whose id equals roomId; ids [1, 2,
                                // 3] with roomId 2 give [1], and only the first index is used.
                                this.mapIndexed { index, room ->
                                    if (room.id == roomId) index else null
                                }.filterNotNull().toList()
                                    .let {
                                        // Removing the room and adding it back at the same index
                                        // keeps its position, so the list order is unchanged.
                                        val editRoom = this.get(it.get(0))
                                        this.removeAt(it.get(0))
                                        editRoom.name = newName
                                        this.add(it.get(0), editRoom)
                                    }
                            }
                        }
                    }
                }
                fragment.shareViewModel.pendingHomeName = fragment.binding.edtName.text.toString()
                fragment.appNavigation.navigateBack()
                fragment.setActivityLoading(false)
            }
            Status.LOADING -> {
                fragment.setActivityLoading(true)
            }
            Status.ERROR -> {
                fragment.setActivityLoading(false)
            }
        }
    }
}
