/*
 * Runs a password change by using ChangePasswordFlow, built from the old and new passwords and the
 * view model's userRepository, as the body of a flow. The flow runs on the IO dispatcher, and each
 * emission is passed to ChangePasswordCollector. execute suspends until the flow completes, so it
 * must be called from a coroutine.
 */
package app.password.change

import app.camera.scene.remote.ChangePasswordFlow
import com.jalrolix.vht.main.ui.password.PasswordViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ChangePasswordCoroutine
constructor(private val viewModel: PasswordViewModel, private val oldPass: String, private val newPass: String) {

    suspend fun execute() {
        viewModel.userRepository.run {
            flow(ChangePasswordFlow(oldPass, newPass, this)).flowOn(Dispatchers.IO)
                .collect(ChangePasswordCollector(viewModel))
        }
    }
}
