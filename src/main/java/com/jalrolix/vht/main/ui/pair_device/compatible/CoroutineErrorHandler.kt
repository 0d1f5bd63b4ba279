/*
 * Lets the view model's coroutines report any uncaught exception by calling its showError; the
 * exception and context themselves are not used.
 */
package com.jalrolix.vht.main.ui.pair_device.compatible

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CoroutineErrorHandler(val model: CompatibleModeViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.showError()
    }
}
