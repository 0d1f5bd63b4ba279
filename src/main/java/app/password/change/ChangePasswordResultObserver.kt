/*
 * Drives the change-password screen from each Resource the request emits, switching the activity's
 * loading state and showing a success dialog. Branches depend on enum ordinals, so reordering the
 * status constants changes the behaviour. Ordinals other than 0–2 are ignored.
 */
package app.password.change

import androidx.lifecycle.Observer
import app.ui.dialog.AlertErrorDialog
import app.ui.resource.Resource
import com.jalrolix.vht.main.ui.password.ChangePasswordFragment

class ChangePasswordResultObserver(private val fragment: ChangePasswordFragment) : Observer<Resource<*>> {
    override fun onChanged(resource: Resource<*>) {
        with(fragment) {
            // status ordinal 0 shows loading, 1 shows the success dialog, 2 only hides loading
            when (resource.status.ordinal) {
                0 -> {
                    setActivityLoading(true)
                }

                1 -> {
                    // The dialog asks the user to log in again, and its positive button runs
                    // ChangePasswordDismissAction with this fragment.
                    AlertErrorDialog.getOrCreate(requireContext(), 4).run {
                        showDialog()
                        setTitleText("Thay đổi mật khẩu thành công. Vui lòng đăng nhập lại!")
                        showConfirmButton()
                        setOnPositivePressed(ChangePasswordDismissAction(fragment))
                    }
                    setActivityLoading(false)
                }

                // This branch shows no message to the user.
                2 -> {
                    setActivityLoading(false)
                }
            }
        }
    }
}
