/*
 * Prints the stack trace of any uncaught coroutine exception instead of letting it propagate
 * further.
 */
package com.jalrolix.vht.device.widget

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The context key passed in is the key this element is registered under.
 */
class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
