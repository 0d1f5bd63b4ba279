/*
 * Submits each observed vendor list to the fragment's ListAdapter, which diffs it against the
 * shown list; null clears the list.
 */
package app.infrared.productname

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.model.irData.IRS
import com.jalrolix.vht.main.ui.infrared.product_name.ListProductNameFragment

class ProductListObserver(
    private val fragment: ListProductNameFragment
) : Observer<List<IRS>?> {
    override fun onChanged(list: List<IRS>?) {
        fragment.adapter.submitList(list)
    }
}
