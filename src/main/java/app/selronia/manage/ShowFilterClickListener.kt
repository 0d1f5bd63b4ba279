/*
 * Shows the filter panel and its background on tap, the reverse of HideFilterClickListener, but
 * ignores taps while the fragment is throttled.
 */
package app.selronia.manage

import android.view.View
import app.device.control.show
import com.jalrolix.vht.main.ui.smart_scene.manage.ManageSelroNiaFragment

class ShowFilterClickListener(private val fragment: ManageSelroNiaFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.isThrottled())
            return
        fragment.binding.rlFilter.show()
        fragment.binding.bgFilter.show()
    }
}
