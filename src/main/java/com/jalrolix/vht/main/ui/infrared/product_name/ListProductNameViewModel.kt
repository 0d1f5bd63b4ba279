/*
 * Loads product names for an IR type from the repository and publishes them in irsList.
 */
package com.jalrolix.vht.main.ui.infrared.product_name

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.camera.scene.remote.InfraredRepository
import app.device.control.LiveEvent
import app.ui.base.BaseViewModel
import com.jalrolix.vht.main.model.irData.IRS
import kotlinx.coroutines.launch

class ListProductNameViewModel(
    val inFraredRepository: InfraredRepository
) : BaseViewModel() {
    val liveData = MutableLiveData<Any>()
    val liveEvent = LiveEvent<Any>()
    val irsList = MutableLiveData<List<IRS>>()

    fun loadProductNameList(type: String) {
        viewModelScope.launch {
            // postValue allows the set from any thread, and observers receive the list on the main
            // thread.
            irsList.postValue(inFraredRepository.getListProductName(type))
        }
    }

}
