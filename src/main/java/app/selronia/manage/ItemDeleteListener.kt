/*
 * Forwards a tap on a row's remove icon to the adapter's onItemDelete, with the captured row
 * position.
 */
package app.selronia.manage

import android.view.View

class ItemDeleteListener(
    private val adapter: ConditionItemAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onItemDelete(position)
    }

}
