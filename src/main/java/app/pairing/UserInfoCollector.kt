package app.pairing

import app.common.resource.Resource
import app.common.resource.ResourceStatus
import com.jalrolix.vht.main.model.home.UserInfoResponse
import com.jalrolix.vht.main.ui.AppDataViewModel
import p0.a.n2.c

class UserInfoCollector(val viewModel: AppDataViewModel): c<Resource<*>> {
    override suspend fun d(value: Resource<*>) {
        if (value.status == ResourceStatus.SUCCESS) {
            (value.data as UserInfoResponse?)?.let { viewModel.userInfoLiveData.j(it) }
        }
    }
}
