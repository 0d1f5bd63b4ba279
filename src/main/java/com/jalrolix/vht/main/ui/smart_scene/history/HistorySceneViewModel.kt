/*
 * Holds the scene history for one organisation; it starts as an empty list and is replaced when
 * the repository call in loadHistorySceneWithOrgID returns.
 */
package com.jalrolix.vht.main.ui.smart_scene.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.camera.scene.remote.SceneRepository as DeviceRepository
import com.jalrolix.vht.main.model.scene.HistoryScene
import kotlinx.coroutines.launch

class HistorySceneViewModel(
    val sceneRepository: DeviceRepository
) : BaseViewModel(){
    val historyScenes: MutableLiveData<List<HistoryScene>> = MutableLiveData(emptyList())

    fun loadHistorySceneWithOrgID(orgId: String) {
        viewModelScope.launch {
            // Earlier results stay visible until the new list arrives; the load is cancelled if
            // the view model is cleared.
            historyScenes.value = sceneRepository.getHistoryScene(orgId)
        }
    }
}
