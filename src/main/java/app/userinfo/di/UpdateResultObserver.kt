/*
 * Reacts to a save result. It shows loading while the request is pending. On success it hides
 * loading, shows a success message and navigates back; on error it hides loading and shows a
 * generic failure message.
 */
package app.userinfo.di

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.device.control.ViewUtils
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.userInformation.UserInformationFragment

internal class UpdateResultObserver(private val fragment: UserInformationFragment) : Observer<Resource<*>> {
    override fun onChanged(result: Resource<*>) {
        // status ordinal: 0 loading, 1 success, 2 error
        when (result.status.ordinal) {
            // Loading stays visible until a success or error value arrives.
            0 -> fragment.setActivityLoading(true)
            1 -> {
                fragment.setActivityLoading(false)
                ViewUtils.showMessage(fragment.requireActivity(), fragment.getString(R.string.update_user_info_success))
                // Only a success leaves the screen, so after an error the user's edits remain in
                // the form.
                fragment.appNavigation.navigateBack()
            }
            2 -> {
                fragment.setActivityLoading(false)
                ViewUtils.showMessage(fragment.requireActivity(), fragment.getString(R.string.something_wrong))
            }
        }
    }
}
