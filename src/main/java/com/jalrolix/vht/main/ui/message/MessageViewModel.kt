/*
 * Holds the observable state for a message screen, backed by an injected CameraRepository:
 * connection status, the loaded message list, the last deleted item, and a result pairing an Int
 * with an optional list.
 */
package com.jalrolix.vht.main.ui.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.camera.scene.remote.CameraRepository
import app.device.control.LiveEvent
import app.ui.base.BaseViewModel
import javax.inject.Inject
import app.ui.resource.Resource
import com.jalrolix.vht.main.model.message.MessageCameraResponse

class MessageViewModel @Inject constructor(
    private val messageRepository: CameraRepository
) : BaseViewModel() {

    val connectionState = MutableLiveData<Boolean>()

    val messageList = MutableLiveData<List<MessageCameraResponse>>()

    val deleteResult = MutableLiveData<MessageCameraResponse>()
    val getMessageNotResConnection = MutableLiveData<Pair<Int, List<MessageCameraResponse>?>>()

    /**
     * Maps an Int key to a LiveData of a Resource-wrapped message list.
     */
    private val requestApis =
        mutableMapOf<Int, LiveData<Resource<List<MessageCameraResponse>>>>()

    val getDataRequestFinish = LiveEvent<Boolean>()

    private val _eventUpdateNotify = MutableLiveData<Any?>()

}
