/*
 * Holds the playback screen's state as observable fields that views read and write. It has no
 * logic, so a value changes only when outside code sets it. stopPlayStateSubtitle starts false and
 * liveEventEndFile starts true.
 */
package com.jalrolix.vht.device.ui.camera.playback

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import app.device.control.LiveEvent

class PlaybackViewModel(application: Application) : BaseViewModel() {
    val startPlayState = MutableLiveData<Boolean>()
    val stopPlayState = MutableLiveData<Boolean>()
    val startPlayStateSubtitle = MutableLiveData<Boolean>()
    val stopPlayStateSubtitle = MutableLiveData(false)
    val liveDateTimeEventPlayback = MutableLiveData(false)
    val liveEventEndFile = MutableLiveData<Boolean>(true)
    val formatSettingClock = MutableLiveData(false)
    val timeInit = MutableLiveData(System.currentTimeMillis())
    /**
     * Unlike timeInit, these two values stay fixed at the time the view model is built.
     */
    val timeInitHour = System.currentTimeMillis()
    val timeInitCurrent = System.currentTimeMillis()
    val liveCloseDialog = LiveEvent<Boolean>()
    val liveEventDuration = LiveEvent<Long>()
}
