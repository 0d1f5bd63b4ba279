/*
 * Loads data for the home detail screen: getLastOrganization fetches a home's last organization
 * from HomeRepository and publishes the Resource on organizationData, which the fragment observes.
 */
package com.jalrolix.vht.main.ui.listHome.homeDetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.device.control.LiveEvent
import app.ui.resource.Resource
import app.camera.scene.remote.HomeRepository
import com.jalrolix.vht.main.model.home.DataOrganizationResponse
import com.jalrolix.vht.main.model.home.DeviceResponse
import kotlinx.coroutines.launch
import retrofit2.Response

class DetailHomeViewModel(val homeRepository: HomeRepository) : BaseViewModel() {

    val detailData = MutableLiveData<Any>()
    val commandResult = LiveEvent<Resource<Response<Unit>>>()
    val organizationData = LiveEvent<Resource<DataOrganizationResponse>>()
    val deviceData = MutableLiveData<Resource<DeviceResponse>>()

    fun getLastOrganization(homeId: String) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed,
            // and the request is cancelled if the view model is cleared first.
            organizationData.value = homeRepository.getLastOrganization(homeId)
        }
    }

}
