/*
 * Holds the add-device success screen's state and loads the organization list from
 * OrganizationRepository inside viewModelScope. The fragment observes the three streams exposed
 * here.
 */
package com.jalrolix.vht.main.ui.addDevice.success

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.camera.scene.remote.DeviceRepository
import app.camera.scene.remote.OrganizationRepository
import com.jalrolix.vht.main.model.home.DataOrganizationResponse
import app.ui.base.BaseViewModel
import app.ui.resource.Resource
import app.device.control.LiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AddDeviceSuccessViewModel @Inject constructor(
    val repository: DeviceRepository,
    val roomRepository: OrganizationRepository
) : BaseViewModel() {

    /**
     * LiveEvent is used for one-off UI events, such as a room being created, as opposed to
     * lasting state.
     */
    val events = LiveEvent<UiEvent>()

    val operationStatus = MutableLiveData<Resource<Any>>()

    val organizations = LiveEvent<Resource<DataOrganizationResponse>>()

    fun loadListOrganization() {
        viewModelScope.launch {
            // This is set on the main dispatcher once the call finishes; if the ViewModel is
            // cleared first, nothing is set.
            organizations.value = roomRepository.getListOrganization()
        }
    }

    sealed class UiEvent {
        class RoomCreated(val roomId: String) : UiEvent()
    }
}
