/*
 * Logs any uncaught coroutine exception, then calls the view model's showError, so an unexpected
 * failure becomes an error state on screen.
 */
package com.jalrolix.vht.main.ui.pair_device.quick

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler(
    private val exceptionHandler: QuickModeViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        exceptionHandler.showError()
    }
}
