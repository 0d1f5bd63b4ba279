/*
 * Applies the settings expand flag to the view. When expanded, the arrow is turned 180 degrees and
 * the settings container wraps its content. When collapsed, the arrow is back at 0 degrees and the
 * container is one pixel high.
 */
package app.devicehome.superhome.handlers

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.ui.binding2.HomeFragmentBinding
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment

class ExpandStateObserver(private val fragment: SuperHomeFragment) : Observer<Boolean> {
    override fun onChanged(isExpand: Boolean) {
        val layoutParams = if (isExpand) {
            (fragment.binding as HomeFragmentBinding).ivExpandSetting.rotation = 180f
            (fragment.binding as HomeFragmentBinding).containerSetting.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        } else {
            (fragment.binding as HomeFragmentBinding).ivExpandSetting.rotation = 0f
            (fragment.binding as HomeFragmentBinding).containerSetting.layoutParams.apply {
                height = 1
            }
        }
        (fragment.binding as HomeFragmentBinding).containerSetting.layoutParams = layoutParams
    }
}
