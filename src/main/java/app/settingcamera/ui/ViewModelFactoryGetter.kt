/*
 * Supplies the hosting activity's default view-model factory when invoked, matching the activity
 * store so one shared instance is built.
 */
package app.settingcamera.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryGetter(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {

    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
