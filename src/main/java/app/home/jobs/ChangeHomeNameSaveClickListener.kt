/*
 * Checks the trimmed home name and starts a rename on the changeHomeNameViewModel's coroutine
 * scope. This listener does not handle the rename's result.
 */
package app.home.jobs

import android.view.View
import androidx.lifecycle.viewModelScope
import app.device.control.ViewUtils
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.listHome.addHome.ChangeHomeNameFragment
import kotlinx.coroutines.launch

class ChangeHomeNameSaveClickListener(
    private val fragment: ChangeHomeNameFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(fragment) {
            val code = binding.homeNameEdit.text.toString().trim()
            // An empty or all-space name shows the alert_empty_home_name message through
            // ViewUtils.showMessage instead of sending anything.
            if (code.isEmpty()) {
                val activity = requireActivity()
                ViewUtils.showMessage(activity.getString(R.string.alert_empty_home_name), activity)
            } else {
                val id = homeId
                // A null or empty homeId skips the rename silently, without any message.
                if (!id.isNullOrEmpty()) {
                    val model = changeHomeNameViewModel
                    model.viewModelScope.launch {
                        RenameHomeJob(model, id, code).execute()
                    }
                }
            }
        }
    }
}
