/*
 * Fills the user-information form from a fetched profile and toggles the activity loading
 * indicator around the fetch.
 */
package app.userinfo.di

import android.widget.TextView
import androidx.lifecycle.Observer
import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.UserInfoResponse
import com.jalrolix.vht.main.ui.userInformation.UserInformationFragment

internal class UserInfoObserver(private val fragment: UserInformationFragment) : Observer<Resource<*>> {
    override fun onChanged(rs: Resource<*>) {
        // status ordinal: 0 loading, 1 success, 2 error
        when (rs.status.ordinal) {
            0 -> fragment.setActivityLoading(true)
            1 -> {
                fragment.setActivityLoading(false)
                // When data is null on success, loading is hidden but the form and the stored
                // userInfo stay untouched.
                val userInfo = rs.data as UserInfoResponse?
                if (userInfo != null) {
                    val name = userInfo.name ?: ""
                    val email = userInfo.email ?: ""
                    val phone = userInfo.phone ?: ""
                    val isAdmin = userInfo.isAdmin ?: false
                    // Nulls become empty strings or false before storing. So when no email exists,
                    // SaveClickListener compares against an empty string rather than null.
                    fragment.userInfo = UserInfoResponse(name, email, phone, isAdmin)
                    fragment.binding!!.editTextName.setText(name, TextView.BufferType.EDITABLE)
                    fragment.enableView(fragment.binding!!.editTextName)
                    fragment.binding!!.editTextEmail.setText(email, TextView.BufferType.EDITABLE)
                    fragment.enableView(fragment.binding!!.editTextEmail)
                    // The phone appears only in editTextPhoneNumber, a text view rather than an
                    // edit text, so it is never part of the saved body.
                    fragment.binding!!.editTextPhoneNumber.text = phone
                }
            }
            // On error no message is shown, and the fields keep their previous contents.
            2 -> {
                fragment.setActivityLoading(false)
            }
        }
    }
}
