/*
 * Reacts to splash state changes: on Ready it connects MQTT when a bearer token is stored, then
 * hands navigation its arguments.
 */
package app.splash.observer

import androidx.lifecycle.Observer
import com.jalrolix.vht.smarthome.dev.ui.splash.SplashFragment
import com.jalrolix.vht.smarthome.dev.ui.splash.SplashViewModel.UiState

class SplashStateObserver(private val fragment: SplashFragment) : Observer<UiState> {

    override fun onChanged(uiState: UiState) {
        if (uiState == UiState.Ready) {
            // The token must be non-empty and contain "Bearer ".
            if (!fragment.rxPreferences.token.isNullOrEmpty() && fragment.rxPreferences.token!!.contains("Bearer ")) {
                fragment.shareViewModel.connectMqtt(fragment.requireActivity().applicationContext)
            }
            // Navigation runs with null arguments whether or not MQTT was connected.
            fragment.presenter.onHandleArguments(null)
        }
    }
}
