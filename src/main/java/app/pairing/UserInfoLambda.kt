/*
 * Collects the user info flow from the view model's source into UserInfoCollector until it
 * completes.
 */
package app.pairing

import com.jalrolix.vht.main.ui.AppDataViewModel

suspend fun loadUserInfo(viewModel: AppDataViewModel) {
    val flow = viewModel.userInfoSource.fetchUserInfo()

    flow.collect(UserInfoCollector(viewModel))
}
