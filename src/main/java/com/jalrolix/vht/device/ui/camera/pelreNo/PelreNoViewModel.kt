/*
 * Keeps the motion repository and two result holders. PelreNoFragment watches commandResult
 * through PelreNoStateObserver and motionAreaResult through MotionAreaObserver.
 */
package com.jalrolix.vht.device.ui.camera.pelreNo

import app.camera.pelreno.MotionRepository
import app.ui.resource.Resource
import app.ui.base.BaseViewModel
import com.jalrolix.vht.device.model.camera.MotionAreaResponse
import androidx.lifecycle.MutableLiveData

class PelreNoViewModel constructor(
    val motionRepository: MotionRepository) :
    BaseViewModel() {
    val commandResult = MutableLiveData<Resource<Any>>()
    val motionAreaResult = MutableLiveData<Resource<MotionAreaResponse>>()
}
