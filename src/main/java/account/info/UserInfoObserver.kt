/*
 * Writes the name from each user-info result into the fragment's userNameText. Null data leaves
 * the view unchanged, while non-null data of another type fails the cast.
 */
package account.info

import app.ui.resource.Resource
import com.jalrolix.vht.device_vhome.ui.profile.AccountInfoFragment
import com.jalrolix.vht.main.model.home.UserInfoResponse
import androidx.lifecycle.Observer

/**
 * Observer for user information updates
 */
class UserInfoObserver(private val fragment: AccountInfoFragment) : Observer<Resource<*>> {
    override fun onChanged(result: Resource<*>) {
        // Show the user's name when user info is present
        (result.data as UserInfoResponse?)?.let { userInfo ->
            fragment.binding.titleView.text = userInfo.name
        }
    }
}
