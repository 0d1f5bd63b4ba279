/*
 * Writes every value the flow emits into the view model's requestResult. Each value must be a
 * Resource, or the cast throws.
 */
package app.password.change

import app.ui.resource.Resource
import com.jalrolix.vht.main.ui.password.PasswordViewModel
import kotlinx.coroutines.flow.FlowCollector

class ChangePasswordCollector<T>
constructor(private val viewModel: PasswordViewModel) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        viewModel.requestResult.value = (value as Resource<Any>)
    }
}
