/*
 * Checks every loaded item, redraws all rows, and then writes the checked count into the hint
 * text. A null item list checks nothing and shows zero.
 */
package app.notification.event

import android.view.View
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.notification.NotificationFragment

internal class SelectAllClickListener(
    private val fragment: NotificationFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.adapter
        viewModel.items?.forEach {
            it.isChecked = true
        }
        viewModel.notifyDataSetChanged()
        fragment.binding.tvHint.text = fragment.getString(R.string.selected_size, (fragment.adapter.items?.filter {
            it.isChecked
        }?.size ?: 0).toString())
    }
}
