/*
 * Copies each Resource from the updateFamilyName flow into the view model's homeLiveData, so the
 * latest emission replaces the previous value.
 */
package app.home.jobs

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.HomeResponse
import com.jalrolix.vht.main.ui.listHome.addHome.ChangeHomeNameViewModel
import kotlinx.coroutines.flow.FlowCollector

class RenameHomeCollector(
    private val model: ChangeHomeNameViewModel
) : FlowCollector<Resource<HomeResponse>> {
    override suspend fun emit(value: Resource<HomeResponse>) {
        model.homeLiveData.value = value
    }
}
