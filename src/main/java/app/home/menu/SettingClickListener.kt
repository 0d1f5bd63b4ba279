/*
 * Passes a settings row click and its bound item to the adapter's onItemClick callback.
 */
package app.home.menu

import android.view.View

class SettingClickListener(
    private val adapter: SettingAdapter,
    private val item: SettingAdapter.SettingItem
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.onItemClick(item)
    }
}
