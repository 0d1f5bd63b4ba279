/*
 * Watches the app-data state and, once it becomes ShowNone, shows a success dialog whose confirm
 * button closes it through the shared DismissDialogAction.
 */
package app.selronia.home.listeners

import androidx.lifecycle.Observer
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.main.ui.AppDataViewModel
import com.jalrolix.vht.main.ui.smart_scene.home.SelroNiaFragment

class SceneSaveStateObserver(private val fragment: SelroNiaFragment) : Observer<AppDataViewModel.AppDataState> {

    override fun onChanged(state: AppDataViewModel.AppDataState) {
        // Any other state is ignored.
        if (state == AppDataViewModel.AppDataState.ShowNone) {

            // The dialog is fetched or created for the fragment's activity, so the fragment must
            // be attached when the state arrives.
            AlertErrorDialog.getOrCreate(fragment.requireActivity(), 4).apply {
                showDialog()
                setTitleText("Ngữ cảnh thực hiện thành công")
                showConfirmButton()
                setOnPositivePressed(DismissDialogAction)
            }

        }
    }

}
