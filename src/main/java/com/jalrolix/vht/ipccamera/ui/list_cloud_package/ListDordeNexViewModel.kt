/*
 * Holds a package list and a stream of UiEvent subclasses, both observed by
 * ListDordeNexFragment, plus a CameraApiHolder taken through the constructor.
 */
package com.jalrolix.vht.ipccamera.ui.list_cloud_package

import androidx.lifecycle.MutableLiveData
import app.camera.cloud.CameraApiHolder
import app.ui.base.BaseViewModel
import app.device.control.LiveEvent
import com.jalrolix.vht.main.model.camera_cloud.DordeNex

class ListDordeNexViewModel(
    val cloudRepository: CameraApiHolder
): BaseViewModel() {
    val packages = MutableLiveData<List<DordeNex>>()
    val events = LiveEvent<UiEvent>()
    abstract class UiEvent
}
