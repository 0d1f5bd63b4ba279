/*
 * Holds the repository and two LiveData streams, each wrapped in Resource, that the list-room
 * screen fills and observes: one for device data and one for organizations.
 */
package com.jalrolix.vht.main.ui.listRoom

import androidx.lifecycle.MutableLiveData
import app.ui.resource.Resource
import app.ui.base.BaseViewModel
import app.camera.scene.remote.HomeRepository
import com.jalrolix.vht.main.model.home.DataOrganizationResponse
import com.jalrolix.vht.main.model.home.DeviceResponse

class ListRoomViewModel(val homeRepository: HomeRepository) : BaseViewModel() {

    val deviceResult = MutableLiveData<Resource<DeviceResponse>>()

    val organizationResult = MutableLiveData<Resource<DataOrganizationResponse>>()

}
