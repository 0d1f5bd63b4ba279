/*
 * Receives each Resource from the sharing-camera flow and passes successful data to the view
 * model's sharedCameraResult.
 */
package com.jalrolix.vht.device_vhome.ui.camera.setting

import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import com.jalrolix.vht.main.model.home.SharingCameraResponse
import kotlinx.coroutines.flow.FlowCollector

// Publishes the sharing-camera data only when the request succeeded.
class SharingCameraCollector (
    private val model : SettingCameraViewModel
) : FlowCollector<Resource<SharingCameraResponse>> {
    override suspend fun emit(value: Resource<SharingCameraResponse>) {
            when (value.status) {
                Status.SUCCESS -> {
                    // A success with null data is dropped, so observers keep the previous value.
                    value.data?.let {
                        model.sharedCameraResult.setValue(it)
                    }
                }
                // Error and loading states produce no update.
                Status.ERROR -> {
                }
                Status.LOADING -> {
                }
            }
        return
    }
}
