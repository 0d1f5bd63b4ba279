/*
 * Holds the add-home screen's three result streams. familyData is a plain MutableLiveData, while
 * homeData and entityData use LiveEvent. None of them are written in this class, and the
 * repository is supplied through the constructor.
 */
package com.jalrolix.vht.main.ui.listHome.addHome

import androidx.lifecycle.MutableLiveData
import app.device.control.LiveEvent
import app.ui.resource.Resource
import app.ui.base.BaseViewModel
import app.camera.scene.remote.HomeRepository
import com.jalrolix.vht.main.model.home.EntityResponse
import com.jalrolix.vht.main.model.home.FamilyResponse
import com.jalrolix.vht.main.model.home.HomeResponse

class AddHomeViewModel(val homeRepository: HomeRepository) :
    BaseViewModel() {

    val familyData: MutableLiveData<Resource<FamilyResponse>> = MutableLiveData()

    val homeData: LiveEvent<Resource<HomeResponse>> = LiveEvent()

    val entityData: LiveEvent<Resource<EntityResponse>> = LiveEvent()

}
