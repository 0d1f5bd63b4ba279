/*
 * Hilt view model for the camera list that takes a HomeRepository at construction and holds a
 * MutableLiveData holder, a LiveEvent of lists and a fixed empty node list.
 */
package com.jalrolix.vht.device_vhome.ui.camera.list_camera

import app.camera.scene.remote.HomeRepository
import app.ui.base.BaseViewModel
import app.device.control.LiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

@HiltViewModel
class ListCameraSupperViewModel @Inject constructor(
    homeRepository: HomeRepository
): BaseViewModel() {
    private val _dataLiveArray = MutableLiveData<List<Any>?>()

    private val _nodeList = LiveEvent<List<Any>>()

    private val nodes: List<Any> = emptyList()

}
