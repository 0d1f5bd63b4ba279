/*
 * Reacts to quick-mode UI state changes on the fragment: an error state shows an alert whose
 * confirm button closes the flow, and a device state navigates onward with the device as a
 * serializable argument.
 */
package app.pair.quick

import android.os.Bundle
import androidx.lifecycle.Observer
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.main.ui.pair_device.quick.QuickModeFragment
import com.jalrolix.vht.main.ui.pair_device.quick.QuickModeViewModel

class QuickModeStateObserver(private val fragment: QuickModeFragment) : Observer<QuickModeViewModel.UiState> {
    override fun onChanged(value: QuickModeViewModel.UiState) {
        with(fragment) {
            when (value) {
                is QuickModeViewModel.UiState.ErrorState -> {
                    // The dialog is shown before its title and button are set, so those are
                    // applied to the already visible instance that getOrCreate returns.
                    AlertErrorDialog.getOrCreate(requireContext(), 4).run {
                        showDialog()
                        setTitleText(value.message)
                        showConfirmButton()
                        setOnPositivePressed {
                            it.dismiss()
                            mainNavigation.finish()
                        }
                    }
                }
                is QuickModeViewModel.UiState.DeviceState -> {
                    val bundle = Bundle()
                    bundle.putSerializable("DEVICE_ITEM", value.device)
                    mainNavigation.navigate(bundle)
                }
            }
        }
    }
}
