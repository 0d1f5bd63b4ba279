/*
 * Supplies the hosting activity's ViewModelStore, so view models outlive one fragment. It throws
 * if the fragment is detached.
 */
package app.settingcamera.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetter(private val fragment: Fragment) : Function0<ViewModelStore> {

    override fun invoke() = fragment.requireActivity().viewModelStore
}
