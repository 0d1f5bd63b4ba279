/*
 * Holds what the audio record screen observes: dataset-list and structure responses wrapped in
 * Resource, and a LiveEvent stream for action outcomes, all built on datasetRepository.
 */
package com.jalrolix.vht.main.ui.audio_record

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.audiorecord.di.FetchDatasetSuspend
import app.audiorecord.di.FetchOptionsSuspend
import com.jalrolix.vht.main.model.dataset.DatasetRequest
import kotlinx.coroutines.launch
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

    /** Loads the dataset list again (the count the screen shows) into datasetListLiveData. */
    fun fetchOptions() {
        viewModelScope.launch(block = FetchOptionsSuspend(this))
    }

    /** Submits one labelled sample; each state of the request reaches actionResult. */
    fun fetchDataset(request: DatasetRequest) {
        viewModelScope.launch { FetchDatasetSuspend(this@AudioRecordViewModel, request)(this) }
    }
}
