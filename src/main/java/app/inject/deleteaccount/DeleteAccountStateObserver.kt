/*
 * Drives the delete-account screen from request state. Loading shows the activity spinner, success
 * navigates on with a bundle, and error shows the message if there is one. Success and error both
 * hide the spinner afterwards.
 */
package app.inject.deleteaccount

import android.os.Bundle
import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import app.ui.showToast
import com.jalrolix.vht.main.ui.deleteAccount.DeleteAccountFragment

class DeleteAccountStateObserver(private val fragment: DeleteAccountFragment) : Observer<Any> {
    override fun onChanged(it: Any) {
        // A value that is not a Resource throws ClassCastException here.
        val state = it as Resource<*>
        when (state.status) {
            Status.LOADING -> {
                fragment.setActivityLoading(true)
            }
            Status.SUCCESS -> {
                val bundle = Bundle().apply {
                    putInt("type", 3)
                    // The bundle carries the fragment's userPhone value under this key.
                    putString("accessToken", fragment.userPhone)
                }

                fragment.appNavigation.navigate(
                    bundle
                )
                fragment.setActivityLoading(false)
            }
            Status.ERROR -> {
                state.message?.let { message ->
                    fragment.requireActivity().showToast(message)
                }
                fragment.setActivityLoading(false)
            }
        }
    }
}
