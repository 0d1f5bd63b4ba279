/*
 * When invoked with a dialog, it hands a new DeleteSharingCoroutine, which holds both the fragment
 * and that dialog, to the fragment's lifecycleScope.launchWhenStarted.
 */
package app.camera.select

import androidx.lifecycle.lifecycleScope
import com.jalrolix.vht.device_vhome.ui.camera.setting.DetailFriendFragment
import app.ui.dialog.AlertErrorDialog

class DetailFriendResultHandler(private val fragment: DetailFriendFragment) : (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        val coroutine = DeleteSharingCoroutine(fragment, dialog)
        fragment.lifecycleScope.launchWhenStarted { coroutine.delete() }
    }
}
