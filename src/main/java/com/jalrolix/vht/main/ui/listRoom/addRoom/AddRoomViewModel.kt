/*
 * Runs the add-room and rename-room requests for AddRoomFragment. Each method launches a coroutine
 * in viewModelScope whose body is a listener object given this view model and the inputs, so the
 * work is cancelled when the view model is cleared.
 */
package com.jalrolix.vht.main.ui.listRoom.addRoom

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.ui.resource.Resource
import app.camera.scene.remote.OrganizationRepository
import com.jalrolix.vht.main.ui.listRoom.addRoom.listeners.FetchHomeLambda
import com.jalrolix.vht.main.ui.listRoom.addRoom.listeners.UpdateHomeNameLambda
import com.jalrolix.vht.main.model.home.HomeResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AddRoomViewModel @Inject constructor(val roomRepository: OrganizationRepository) : BaseViewModel() {

    /**
     * These LiveData fields carry Resource<HomeResponse> values that the fragment observes.
     */
    val createResult = MutableLiveData<Resource<HomeResponse>>()

    val updateResult = MutableLiveData<Resource<HomeResponse>>()

    fun fetchHome(homeId: String, roomName: String) {
        viewModelScope.launch { FetchHomeLambda(this@AddRoomViewModel, homeId, roomName).invoke() }
    }

    fun updateHomeName(roomId: String, roomName: String) {
        viewModelScope.launch { UpdateHomeNameLambda(this@AddRoomViewModel, roomId, roomName).invoke() }
    }
}
