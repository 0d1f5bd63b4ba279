/*
 * Drives the edit fragment from a save request's state: loading turns the activity indicator on,
 * an error turns it off, and success turns it off and navigates back.
 */
package app.choosebutton.di

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import com.jalrolix.vht.main.ui.choose_button.EditButtonNameFragment

internal class NavigationStateObserver(
    private val fragment: EditButtonNameFragment
) : Observer<Resource<*>> {
    override fun onChanged(res: Resource<*>) {
        // Any other Resource subtype leaves the fragment unchanged.
        when {
            res is Resource.SuccessResult<*> -> {
                fragment.setActivityLoading(false)
                fragment.mainNavigation.navigateBack()
            }
            res is Resource.LoadingResult -> fragment.setActivityLoading(true)
            res is Resource.ErrorResult -> fragment.setActivityLoading(false)
        }
    }
}
