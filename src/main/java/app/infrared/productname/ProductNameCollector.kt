/*
 * Copies successful vendor lists from repository emissions into the view model's irsList; other
 * statuses change nothing.
 */
package app.infrared.productname

import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import com.jalrolix.vht.main.model.irData.IRS
import com.jalrolix.vht.main.ui.infrared.product_name.ListProductNameViewModel
import kotlinx.coroutines.flow.FlowCollector

class ProductNameCollector<T>(
    private val model: ListProductNameViewModel
) : FlowCollector<T> {
    override suspend fun emit(data: T) {
        // Every emission must be a Resource or this cast throws; a null payload becomes an empty
        // list.
        val resource = data as Resource<*>
        if (resource.status == ResourceStatus.SUCCESS) {
            @Suppress("UNCHECKED_CAST")
            model.irsList.value = resource.data as List<IRS>? ?: listOf()
        }
    }
}
