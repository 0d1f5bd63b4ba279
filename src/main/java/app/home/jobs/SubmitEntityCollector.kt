/*
 * Copies each Resource from the addEntity flow into the view model's objectResult, so the latest
 * emission replaces the previous value.
 */
package app.home.jobs

import app.ui.resource.Resource
import com.jalrolix.vht.main.ui.listHome.addHome.ChangeHomeNameViewModel
import kotlinx.coroutines.flow.FlowCollector

class SubmitEntityCollector(
    private val model: ChangeHomeNameViewModel
) : FlowCollector<Resource<Any>>{
    override suspend fun emit(value: Resource<Any>) {
        model.objectResult.value = value
    }
}
