/*
 * On click, passes the EndpointAdapter's current item at the captured position to its onItemClick
 * callback.
 */
package app.detail.linkbutton

import android.view.View

class DeviceClickListener(
    val adapter: EndpointAdapter,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onItemClick(adapter.currentList[position])
    }
}
