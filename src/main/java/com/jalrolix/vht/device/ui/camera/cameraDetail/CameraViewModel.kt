/*
 * Holds the camera screen's state as LiveData fields that start idle: not playing, not recording
 * and not talking, with talkback reported as unsupported and replay switched on. The toast, click
 * and do-not-disturb fields use LiveEvent rather than MutableLiveData. The device, channel,
 * password and video-start fields start with no value.
 */
package com.jalrolix.vht.device.ui.camera.cameraDetail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.device.control.LiveEvent
import app.ui.base.BaseViewModel
import app.camera.settings.CameraRepository
import com.videogo.openapi.EZConstants

class CameraViewModel(
    settingCameraRepository: CameraRepository,
    application: Application
) :
    BaseViewModel() {

    private val deviceInfo = MutableLiveData<Any>()

    private val channelInfoResp = MutableLiveData<Any>()

    private val localInfo = MutableLiveData<Boolean>().apply { value = false }

    private val isPlaying = MutableLiveData<Boolean>().apply { value = false }

    private val isRecording = MutableLiveData<Boolean>().apply { value = false }

    private val isTalking = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Until a real capability is assigned, talkback counts as not supported.
     */
    private val talkStatus = MutableLiveData<EZConstants.EZTalkbackCapability>().apply {
        value = EZConstants.EZTalkbackCapability.EZTalkbackNoSupport
    }

    private val isReplay = MutableLiveData<Boolean>().apply { value = true }

    private val toastMsg = LiveEvent<Any>()

    private val requireDecryptPassword = MutableLiveData<Any>()

    private val isVideoStarted = MutableLiveData<Any>()

    private val clickEvent = LiveEvent<Any>()

    private val doNotDisturbEvent = LiveEvent<Any>()

}
