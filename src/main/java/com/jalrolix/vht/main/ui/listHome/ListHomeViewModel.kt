/*
 * Holds the organization-list result for ListHomeFragment, with a HomeRepository supplied by Hilt
 * through the constructor.
 */
package com.jalrolix.vht.main.ui.listHome

import androidx.lifecycle.MutableLiveData
import app.ui.resource.Resource
import app.ui.base.BaseViewModel
import app.device.control.LiveEvent
import app.camera.scene.remote.HomeRepository
import com.jalrolix.vht.main.model.home.DataOrganizationResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ListHomeViewModel @Inject constructor(
    val homeRepository: HomeRepository
) :
    BaseViewModel() {
    private val liveData = MutableLiveData<Any>()

    /**
     * ListHomeFragment observes this event stream and hands each Resource of
     * DataOrganizationResponse to its OrganizationStateObserver.
     */
    val organizationResult: LiveEvent<Resource<DataOrganizationResponse>> =
        LiveEvent()

}
