/*
 * Passes each Resource from the save request, unchanged and in emission order, to the view model's
 * saveResult through postValue.
 */
package app.userinfo.di

import app.ui.resource.Resource
import com.jalrolix.vht.main.ui.userInformation.UserInformationViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class SaveUserInfoCollector(private val viewModel: UserInformationViewModel) : FlowCollector<Resource<Any>> {
    override suspend fun emit(value: Resource<Any>) {
        viewModel.saveResult.postValue(value)
    }
}
