/*
 * Forwards a tap on a condition row to the adapter's onItemClick, with the row position fixed when
 * the listener was made.
 */
package app.selronia.manage

import android.view.View

class ItemClickListener(private val adapter: ConditionItemAdapter, private val position: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onItemClick(position)
    }

}
