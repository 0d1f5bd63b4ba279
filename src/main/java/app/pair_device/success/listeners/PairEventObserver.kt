/*
 * Turns the update result into navigation. On success, if the current destination is marked
 * FragmentResultSensor, app data is refreshed and the screen goes back; any other destination ends
 * pairing. An error shows a retry dialog built from the error message.
 */
package app.pair_device.success.listeners

import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.main.ui.pair_device.success.PairSuccessFragment
import com.jalrolix.vht.main.ui.pair_device.success.PairSuccessViewModel
import androidx.lifecycle.Observer

class PairEventObserver(private val fragment: PairSuccessFragment) : Observer<Any?> {
    override fun onChanged(state: Any?) {
        when (state) {
            is PairSuccessViewModel.UiState.SuccessState -> {
                if (fragment.mainNavigation.navController()?.previousBackStackEntry?.destination?.label == "FragmentResultSensor") {
                    // Data is refreshed only on this go-back path; the exit path does no refresh.
                    fragment.appDataViewModel.refreshData()
                    fragment.mainNavigation.navigateBack()
                } else {
                    fragment.mainNavigation.exitPairing()
                }
            }

            is PairSuccessViewModel.UiState.ErrorState -> {
                val errorMessage = state.message
                AlertErrorDialog.getOrCreate(fragment.requireContext(), 4).apply {
                    showDialog()
                    setTitleText("$errorMessage\nThử lại?")
                    showOptionsPanel()
                    // The positive button only closes the dialog and leaves the user here to save
                    // again; the negative button also ends pairing.
                    setOnPositivePressed(DismissDialogAction)
                    setOnNegativePressed { it.dismiss(); fragment.mainNavigation.exitPairing() }
                }
            }

            else -> {}
        }
    }
}
