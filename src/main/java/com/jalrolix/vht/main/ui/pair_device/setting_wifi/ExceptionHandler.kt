package com.jalrolix.vht.main.ui.pair_device.setting_wifi

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class ExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: SettingWifiViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.attemptCount.value = 0
        model.uiState.value = SettingWifiViewModel.UiState.ErrorState("Có lỗi xảy ra!")
    }
}
