/*
 * Holds the four Resource streams that ChangeHomeNameFragment observes, with an injected
 * HomeRepository. homeLiveData is a plain MutableLiveData; the other three are LiveEvent streams
 * of home, entity and untyped results.
 */
package com.jalrolix.vht.main.ui.listHome.addHome

import androidx.lifecycle.MutableLiveData
import com.jalrolix.vht.main.model.home.EntityResponse
import com.jalrolix.vht.main.model.home.HomeResponse
import app.ui.base.BaseViewModel
import app.ui.resource.Resource
import app.device.control.LiveEvent
import app.camera.scene.remote.HomeRepository

class ChangeHomeNameViewModel(val homeRepository: HomeRepository) : BaseViewModel() {

    val homeLiveData: MutableLiveData<Resource<HomeResponse>> = MutableLiveData()
    val homeResult = LiveEvent<Resource<HomeResponse>>()
    val entityResult = LiveEvent<Resource<EntityResponse>>()
    val objectResult = LiveEvent<Resource<Any>>()
}
