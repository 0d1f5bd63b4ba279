/*
 * Passes a row click and its bound item to the adapter's onItemClick callback.
 */
package app.home.menu

import android.view.View

class FeatureClickListener(
    private val adapter: FeatureAdapter,
    private val item: FeatureAdapter.FeatureItem
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.onItemClick(item)
    }
}
