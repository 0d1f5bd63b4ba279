/*
 * On click, passes the LinkSwitchAdapter's current item at the captured position to its
 * deleteCallback.
 */
package app.detail.linkbutton

import android.view.View

class DeviceItemClickListener(
    val adapter: LinkSwitchAdapter,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.onDeleteItem(adapter.currentList[position])
    }
}
