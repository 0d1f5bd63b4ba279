/*
 * Holds the camera information screen's state, and on construction points the shared
 * StreamSessionManager at the given preferences.
 */
package com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.informationcamera

import app.ui.preferences.RxPreferences
import app.ui.base.BaseViewModel
import app.device.request.StreamSessionManager
import app.camera.pelreno.MotionRepository

class InformationCameraIPCViewModel(
    repository: MotionRepository,
    rxPreferences: RxPreferences
) : BaseViewModel() {

    private val preferences = rxPreferences
    /**
     * This overwrites the manager's preferences each time an instance is created.
     */
    val settingsStore = StreamSessionManager.also { it.rxPreferences = preferences }
}
