/*
 * Holds LiveData state for a scene and its schedule. EventBus IR-learning results are pushed into
 * irStudy on the main thread.
 */
package com.jalrolix.vht.main.ui.smart_scene.home

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import com.jalrolix.vht.main.model.mqtt.MQTTIRStudy
import com.jalrolix.vht.main.model.smart_scene.SelroNia
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelroNiaViewModel : BaseViewModel() {

    val scene = MutableLiveData(SelroNia())
    /**
     * Starts as "or".
     */
    val logic = MutableLiveData("or")
    val name = MutableLiveData("")
    val schedule = MutableLiveData(SelroNia.Schedule())

    val irStudy = MutableLiveData<MQTTIRStudy>()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIRStudyResponse(data: MQTTIRStudy) {
        irStudy.value = data
    }

}
