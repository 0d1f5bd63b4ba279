/*
 * Sends a new room order for a family to OrganizationRepository and publishes the returned
 * Resource in resultLiveData for the fragment to observe.
 */
package com.jalrolix.vht.main.ui.listRoom.sort

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.ui.resource.Resource
import app.camera.scene.remote.HomeRepository
import app.camera.scene.remote.OrganizationRepository
import kotlinx.coroutines.launch

class SortRoomViewModel(
    val listRoomRepository: OrganizationRepository,
    homeRepository: HomeRepository
) : BaseViewModel() {

    val resultLiveData = MutableLiveData<Resource<Any?>>()

    fun sortRoom(familyId: String, listRoomId: List<String>) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so the result can be set directly
            // through value.
            resultLiveData.value = listRoomRepository.sortRoom(familyId, listRoomId)
        }
    }

}
