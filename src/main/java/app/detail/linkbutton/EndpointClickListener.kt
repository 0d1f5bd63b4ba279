/*
 * Passes the item at the stored position, read from the current list at click time, to the
 * adapter's onItemClick.
 */
package app.detail.linkbutton

import android.view.View

class EndpointClickListener(
    private val adapter: DeviceListAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onItemClick(adapter.currentList[position])
    }
}
