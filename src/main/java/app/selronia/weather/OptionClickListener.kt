/*
 * Selects the tapped option row; tapping the row already selected does nothing, so
 * onItemSelectedChange is not fired again, unlike OptionAdapter.select.
 */
package app.selronia.weather

import android.view.View

class OptionClickListener(private val adapter: OptionAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (adapter.selectedPosition != position) {
            adapter.selectedPosition = position
            adapter.onItemSelectedChange?.invoke(position)
            adapter.updateItems(adapter.items)
        }
    }
}
