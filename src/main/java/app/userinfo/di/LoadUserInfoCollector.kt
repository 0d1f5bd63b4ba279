/*
 * Passes each Resource from the user-info fetch, unchanged and in emission order, to the view
 * model's userInfoResult through postValue.
 */
package app.userinfo.di

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.UserInfoResponse
import com.jalrolix.vht.main.ui.userInformation.UserInformationViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class LoadUserInfoCollector(private val viewModel: UserInformationViewModel) : FlowCollector<Resource<UserInfoResponse>> {
    override suspend fun emit(value: Resource<UserInfoResponse>) {
        viewModel.userInfoResult.postValue(value)
    }
}
