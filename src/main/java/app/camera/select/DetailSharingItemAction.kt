/*
 * Dialog callback that gives lifecycleScope.launchWhenStarted a block calling
 * deleteWaitingSharing with the bound camera, the fragment and the received dialog. That
 * function dismisses the dialog after the delete returns.
 */
package app.camera.select

import androidx.lifecycle.lifecycleScope
import com.jalrolix.vht.device_vhome.ui.camera.setting.DetailSharingFragment
import com.jalrolix.vht.main.model.home.ItemSharingCamera
import app.ui.dialog.AlertErrorDialog

class DetailSharingItemAction @JvmOverloads
constructor(private val fragment: DetailSharingFragment, private val camera: ItemSharingCamera) :
        (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        fragment.lifecycleScope.launchWhenStarted {
            deleteWaitingSharing(camera, fragment, dialog)
        }
    }
}
