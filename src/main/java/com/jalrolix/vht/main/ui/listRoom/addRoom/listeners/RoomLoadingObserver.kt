/*
 * Turns a Resource status into UI work for AddRoomFragment without changing any data: loading
 * shows the activity loading indicator, error hides it and stays on screen, and success navigates
 * back and then hides it.
 */
package com.jalrolix.vht.main.ui.listRoom.addRoom.listeners

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import com.jalrolix.vht.main.ui.listRoom.addRoom.AddRoomFragment

class RoomLoadingObserver(private val fragment: AddRoomFragment) : Observer<Resource<*>>{
    override fun onChanged(it: Resource<*>) {
        when (it.status) {
            Status.SUCCESS -> {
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
