/*
 * Sends the JSON body through PostJsonOperation and passes each resulting Resource to
 * SaveUserInfoCollector. flowOn shifts only upstream work, so collection stays on the launching
 * scope's dispatcher.
 */
package app.userinfo.di

import app.camera.scene.remote.PostJsonOperation
import com.jalrolix.vht.main.ui.userInformation.UserInformationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class SaveUserInfoCoroutine(private val viewModel: UserInformationViewModel, private val bodyJson: String) {
    suspend fun run() {
        // the request flow runs on the IO dispatcher
        flow(PostJsonOperation(bodyJson, viewModel.userRepository)).flowOn(Dispatchers.IO).collect(SaveUserInfoCollector(viewModel))
    }
}
