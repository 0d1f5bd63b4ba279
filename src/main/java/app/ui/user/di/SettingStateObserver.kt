/*
 * Reacts to the status of an observed Resource. Loading shows the activity loading state. Success
 * hides it, closes the shared connections and opens login. Error hides it and surfaces the
 * message.
 */
package app.ui.user.di

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.ui.user.SettingUserFragment
import app.ui.resource.Resource
import app.ui.showToast

internal class SettingStateObserver(
    private val fragment: SettingUserFragment
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when ((it as Resource<*>).status) {
            Resource.Status.SUCCESS -> {
                fragment.setActivityLoading(false)
                fragment.shareViewModel.closeConnections()
                fragment.appNavigation.openLoginScreen(null)
            }
            Resource.Status.LOADING -> fragment.setActivityLoading(true)
            Resource.Status.ERROR -> {
                fragment.setActivityLoading(false)
                // A null message shows no toast, but the log call below still records it as the
                // text "null".
                it.message?.let { message ->
                    fragment.requireActivity().showToast(message)
                }
                timber.log.Timber.tag("ERROR").e(it.message.toString())
            }
        }
    }
}
