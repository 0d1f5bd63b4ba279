/*
 * Suspends while it collects the repository's vendor flow for one IR type into the view model.
 */
package app.infrared.productname

import com.jalrolix.vht.main.ui.infrared.product_name.ListProductNameViewModel

class ProductNameLoader(
    private val model: ListProductNameViewModel,
    private val type: String
) {

    suspend fun load() {
        model.inFraredRepository.getAllIrsVendor(type)
            .collect(ProductNameCollector(model))
    }
}
