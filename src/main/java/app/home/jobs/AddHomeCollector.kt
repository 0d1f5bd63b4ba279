/*
 * Forwards every Resource from the add-device flow into the view model's homeData, so each
 * emission replaces the previous value.
 */
package app.home.jobs

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.HomeResponse
import com.jalrolix.vht.main.ui.listHome.addHome.AddHomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class AddHomeCollector(
    private val model: AddHomeViewModel
) : FlowCollector<Resource<HomeResponse>>{
    override suspend fun emit(value: Resource<HomeResponse>) {
        model.homeData.value = value
    }
}
