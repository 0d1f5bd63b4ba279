/*
 * Collects the user repository's info results, passing each to userInfo.postValue, and suspends for
 * as long as the collection runs.
 */
package account.info

import com.jalrolix.vht.device_vhome.ui.profile.AccountInfoViewModel

class LoadAccountInfoAction(private val viewModel: AccountInfoViewModel) {
    suspend operator fun invoke() {
        viewModel.userRepository.fetchUserInfo().collect { result ->
            viewModel.userInfo.postValue(result)
        }
    }
}
