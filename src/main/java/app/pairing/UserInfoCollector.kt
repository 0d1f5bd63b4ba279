/*
 * Posts user info to userInfoLiveData only when a Resource reports SUCCESS with non-null data.
 * Loading and error states leave the LiveData unchanged.
 */
package app.pairing

import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import com.jalrolix.vht.main.model.home.UserInfoResponse
import com.jalrolix.vht.main.ui.AppDataViewModel
import kotlinx.coroutines.flow.FlowCollector

class UserInfoCollector(val viewModel: AppDataViewModel): FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        if (value.status == ResourceStatus.SUCCESS) {
            (value.data as UserInfoResponse?)?.let { viewModel.userInfoLiveData.postValue(it) }
        }
    }
}
