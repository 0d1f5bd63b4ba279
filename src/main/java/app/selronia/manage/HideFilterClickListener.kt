/*
 * Hides the filter panel and its background together. Unlike the other listeners it has no
 * throttle check, so every tap closes them.
 */
package app.selronia.manage

import android.view.View
import app.device.control.hide
import com.jalrolix.vht.main.ui.smart_scene.manage.ManageSelroNiaFragment

class HideFilterClickListener(private val fragment: ManageSelroNiaFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.binding.rlFilter.hide()
        fragment.binding.bgFilter.hide()
    }
}
