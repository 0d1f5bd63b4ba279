/*
 * Hilt view model for the camera list that takes a HomeRepository at construction and holds an f0
 * holder, a LiveEvent of lists and a fixed empty node list.
 */
package com.jalrolix.vht.device_vhome.ui.camera.list_camera

import app.camera.scene.remote.HomeRepository
import app.ui.base.BaseViewModel
import app.device.control.LiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import j0.s.f0
import javax.inject.Inject

@HiltViewModel
class ListCameraSupperViewModel @Inject constructor(
    homeRepository: HomeRepository
): BaseViewModel() {
    private val _dataLiveArray = f0<List<Any>?>()

    private val _nodeList = LiveEvent<List<Any>>()

    private val nodes: List<Any> = emptyList()

}
