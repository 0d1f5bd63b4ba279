/*
 * Copies each Resource from the postEntity flow into the view model's entityResult, so the latest
 * emission replaces the previous value.
 */
package app.home.jobs

import app.ui.resource.Resource
import com.jalrolix.vht.main.ui.listHome.addHome.ChangeHomeNameViewModel
import kotlinx.coroutines.flow.FlowCollector

class UpdateEntityCollector(
    private val model: ChangeHomeNameViewModel
) : FlowCollector<Resource<com.jalrolix.vht.main.model.home.EntityResponse>>{
    override suspend fun emit(value: Resource<com.jalrolix.vht.main.model.home.EntityResponse>) {
        model.entityResult.value = value
    }
}
