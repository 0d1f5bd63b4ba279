/*
 * Exposes the repository and the result LiveData that the edit-room fragment watches through
 * EditRoomStateObserver.
 */
package com.jalrolix.vht.main.ui.listRoom.editRoom

import androidx.lifecycle.MutableLiveData
import app.camera.scene.remote.OrganizationRepository
import app.ui.base.BaseViewModel
import app.smart.home.ui.resource.Resource
import s0.a0

class EditRoomViewModel(val roomRepository: OrganizationRepository) : BaseViewModel() {

    val resultLiveData = MutableLiveData<Resource<a0<Unit>>>()

}
