/*
 * Holds what the audio record screen observes: dataset-list and structure responses wrapped in
 * Resource, and a LiveEvent stream for action outcomes, all built on datasetRepository.
 */
package com.jalrolix.vht.main.ui.audio_record

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import app.ui.resource.Resource
import app.device.control.LiveEvent
import app.camera.scene.remote.ApiHolder as DatasetRepository
import com.jalrolix.vht.main.model.dataset.ListDataSetResponse
import com.jalrolix.vht.main.model.dataset.StructureResponse

class AudioRecordViewModel(val datasetRepository: DatasetRepository) :
    BaseViewModel() {
    val datasetListLiveData = MutableLiveData<Resource<ListDataSetResponse>>()
    val structureLiveData = MutableLiveData<Resource<StructureResponse>>()
    val actionResult = LiveEvent<Resource<Any>>()
}
