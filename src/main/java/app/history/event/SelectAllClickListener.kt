/*
 * Marks every adapter item as checked, redraws the whole list and shows the checked count in
 * textView8. The count is recomputed from the items and is 0 when the adapter has no list.
 */
package app.history.event

import android.view.View
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.history.HistoryFragment

class SelectAllClickListener(private val fragment: HistoryFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val adapter = fragment.adapter
        adapter.items?.forEach { it.isChecked = true }
        adapter.notifyDataSetChanged()
        fragment.binding.textView8.text =
            fragment.getString(
                R.string.selected_size,
                (fragment.adapter.items?.count { it.isChecked } ?: 0).toString()
            )
    }
}
