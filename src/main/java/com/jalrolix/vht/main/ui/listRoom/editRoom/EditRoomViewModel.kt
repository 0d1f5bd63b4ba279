/*
 * Exposes the repository and the result LiveData that the edit-room fragment watches through
 * EditRoomStateObserver.
 */
package com.jalrolix.vht.main.ui.listRoom.editRoom

import androidx.lifecycle.MutableLiveData
import app.camera.scene.remote.OrganizationRepository
import app.ui.base.BaseViewModel
import app.ui.resource.Resource
import retrofit2.Response

class EditRoomViewModel(val roomRepository: OrganizationRepository) : BaseViewModel() {

    val resultLiveData = MutableLiveData<Resource<Response<Unit>>>()

}
