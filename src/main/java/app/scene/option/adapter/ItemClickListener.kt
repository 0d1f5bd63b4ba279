/*
 * Forwards a click on one row's view to the adapter's callback, passing that row's model.
 */
package app.scene.option.adapter

import android.view.View

internal class ItemClickListener(
    private val adapter: OptionAdapter,
    private val item: OptionAdapter.Model
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.onItemClick(item)
    }
}
