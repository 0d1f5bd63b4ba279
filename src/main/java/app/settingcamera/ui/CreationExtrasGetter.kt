/*
 * Supplies the hosting activity's default creation extras, read when invoked, so the fragment must
 * be attached at that time.
 */
package app.settingcamera.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(function: (() -> Any)?, private val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke() = fragment.requireActivity().defaultViewModelCreationExtras
}
