/*
 * Handles a row click by storing that row's position as the adapter's selection, then resubmitting
 * the adapter's current list.
 */
package app.dordenex

import android.view.View

class SelectPositionListener(
    private val adapter: DordeNexAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.selectedPosition = position
        adapter.submitList(adapter.currentList)
    }

}
