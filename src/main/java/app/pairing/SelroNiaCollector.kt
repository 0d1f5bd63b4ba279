/*
 * Maps Resource states from saving a SelroNia onto the view model. Loading sets the loading flag,
 * and success or error clears it and posts ShowHome or ShowError to navEvent.
 */
package app.pairing

import app.ui.resource.Resource
import com.jalrolix.vht.main.ui.AppDataViewModel
import kotlinx.coroutines.flow.FlowCollector

class SelroNiaCollector(val viewModel: AppDataViewModel): FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value) {
            is Resource.LoadingResult -> {
                viewModel.loadingLiveData.postValue(true)
            }
            is Resource.SuccessResult -> {
                viewModel.loadingLiveData.postValue(false)
                viewModel.navEvent.postValue(AppDataViewModel.AppDataState.ShowHome)
            }
            is Resource.ErrorResult -> {
                viewModel.loadingLiveData.postValue(false)
                viewModel.navEvent.postValue(AppDataViewModel.AppDataState.ShowError)
            }
        }
    }
}
