/*
 * Builds the view model for the motion zone screen. Its only work is at construction, when it
 * hands the injected preferences to the shared StreamSessionManager object.
 */
package com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno

import androidx.lifecycle.MutableLiveData
import app.ui.preferences.RxPreferences
import app.ui.base.BaseViewModel
import app.device.request.StreamSessionManager
import app.camera.pelreno.MotionRepository

class PelreNoIPCViewModel(
    repository: MotionRepository,
    rxPreferences: RxPreferences
) : BaseViewModel() {

    private val preferences = rxPreferences
    /**
     * This assignment replaces the preferences held by the shared manager, so the manager uses
     * whichever instance was set most recently.
     */
    private val settingsStore = StreamSessionManager.also { it.rxPreferences = preferences }

    init {
        // Two live data holders are created but not kept
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }
}
