/*
 * Watches the pair result flag. LOADING puts the fragment in its error state, ERROR does nothing,
 * and SUCCESS opens a success dialog whose confirm button runs RetryPairAction, which dismisses it
 * and closes the setting flow.
 */
package app.addDevice.compatible.inject

import androidx.lifecycle.Observer
import app.ui.dialog.AlertErrorDialog
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.addDevice.compatible.CompatiblePairFragment

class PairSuccessObserver(private val fragment: CompatiblePairFragment) : Observer<Resource<Any>> {

    override fun onChanged(response: Resource<Any>) {
        when(response.status) {
            Status.ERROR -> { }
            Status.LOADING -> {
                fragment.showErrorState()
            }
            Status.SUCCESS -> {
                // The dialog is fetched with getOrCreate and id -1, then shown before its title
                // and button are set.
                AlertErrorDialog.getOrCreate(fragment.requireContext(), -1).run {
                    showDialog()
                    setTitleRes(R.string.setting_success)
                    showConfirmButton()
                    setOnPositivePressed(RetryPairAction(fragment))
                }
            }
        }
    }

}
