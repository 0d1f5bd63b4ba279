package app.pairing

import app.common.resource.Resource
import com.jalrolix.vht.main.ui.AppDataViewModel
import p0.a.n2.c

class EventIdCollector(val viewModel: AppDataViewModel): c<Resource<*>> {
    override suspend fun d(value: Resource<*>) {
        when (value) {
            is Resource.LoadingResult -> {
                viewModel.loadingLiveData.j(true)
            }
            is Resource.SuccessResult -> {
                viewModel.loadingLiveData.j(false)
                viewModel.navEvent.j(AppDataViewModel.AppDataState.ShowHome)
            }
            is Resource.ErrorResult -> {
                viewModel.loadingLiveData.j(false)
                viewModel.navEvent.j(AppDataViewModel.AppDataState.ShowError)
            }
        }
    }
}
