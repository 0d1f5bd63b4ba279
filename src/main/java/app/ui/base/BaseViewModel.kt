/*
 * Base view model that offers a one-shot messages event, a loading flag that starts false, and
 * coroutine scopes tied to one job. The view model's own context adds a handler that only prints
 * uncaught exceptions. onCleared() runs cancel(), which cancels that context.
 */
package app.ui.base

import app.device.control.LiveEvent
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers

/**
 * [uiScope] and the view model's own context run on the main dispatcher,
 * [ioScope] on a background dispatcher; all of them share [job].
 */
abstract class BaseViewModel : ViewModel(), CoroutineScope {
    var messages = LiveEvent<Any>()
    var loading = MutableLiveData<Boolean>(false)

    init {
        LiveEvent<Any>()
    }

    val job = Job()
    val uiScope = CoroutineScope(Dispatchers.Main + job)
    val ioScope = CoroutineScope(Dispatchers.IO + job)

    override val coroutineContext: CoroutineContext get() {
        return Dispatchers.Main + job + LoggingExceptionHandler(CoroutineExceptionHandler.Key)
    }

    public override fun onCleared() {
        cancel()
    }

    /** Cancels the view model's coroutines; subclasses release their own work first. */
    open fun cancel() {
        coroutineContext.cancel()
    }

    class LoggingExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Uncaught exceptions of coroutines launched in this context end here and are only
            // printed.
            exception.printStackTrace()
        }
    }
}
