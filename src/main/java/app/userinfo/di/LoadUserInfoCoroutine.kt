/*
 * Collects the repository's user-info flow, passing each Resource to LoadUserInfoCollector until
 * the flow completes.
 */
package app.userinfo.di

import com.jalrolix.vht.main.ui.userInformation.UserInformationViewModel

internal class LoadUserInfoCoroutine(private val viewModel: UserInformationViewModel) {
    suspend fun run() {
        viewModel.userRepository.fetchUserInfo().collect(LoadUserInfoCollector(viewModel))
    }
}
