/*
 * A callable that recounts the checked items and writes the count into the hint text. It shows
 * zero when the adapter's item list is null.
 */
package app.notification.event

import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.notification.NotificationFragment

internal class SelectedCountUpdater(
    private val fragment: NotificationFragment
) : () -> Unit {

    override fun invoke() {
        fragment.binding.tvHint.text = fragment.getString(R.string.selected_size, (fragment.adapter.items?.filter {
            it.isChecked
        }?.size ?: 0).toString())
    }

}
