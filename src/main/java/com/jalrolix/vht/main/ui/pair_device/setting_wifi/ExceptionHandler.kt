/*
 * Turns any uncaught exception from the Wi-Fi setup coroutines into UI state by resetting the view
 * model's attempt counter to zero and publishing an ErrorState with a fixed message.
 */
package com.jalrolix.vht.main.ui.pair_device.setting_wifi

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: SettingWifiViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Runs on the main dispatcher because MutableLiveData values must be set on the main
        // thread; immediate skips the extra dispatch when already there.
        model.viewModelScope.launch(Dispatchers.Main.immediate) {
            model.attemptCount.value = 0
            model.uiState.value = SettingWifiViewModel.UiState.ErrorState("Có lỗi xảy ra!")
        }
    }
}
