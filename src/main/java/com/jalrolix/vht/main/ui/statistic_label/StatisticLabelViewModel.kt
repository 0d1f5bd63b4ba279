/*
 * Holds the repository that the statistics fragment calls and the LiveData that carries the
 * Resource-wrapped statistics response from that call to the fragment's observer.
 */
package com.jalrolix.vht.main.ui.statistic_label

import androidx.lifecycle.MutableLiveData
import app.ui.resource.Resource
import app.ui.base.BaseViewModel
import app.camera.scene.remote.ApiHolder as DatasetRepository
import com.jalrolix.vht.main.model.dataset.DatasetStatisticResponse
import javax.inject.Inject

class StatisticLabelViewModel @Inject constructor(
    val datasetRepository: DatasetRepository,
): BaseViewModel() {
    val statistics = MutableLiveData<Resource<DatasetStatisticResponse>>()
}
