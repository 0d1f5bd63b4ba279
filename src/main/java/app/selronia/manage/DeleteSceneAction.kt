/*
 * Dialog callback that asks the app data view model to delete the scene being edited, by its id,
 * then closes the dialog.
 */
package app.selronia.manage

import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.main.ui.smart_scene.manage.ManageSelroNiaFragment

class DeleteSceneAction(private val ctx: ManageSelroNiaFragment) : (AlertErrorDialog) -> kotlin.Unit {
    override fun invoke(it: AlertErrorDialog) {
        ctx.appDataViewModel.deleteSelroNia(ctx.viewModel.scene.value!!.id)
        it.dismiss()
    }
}
