/*
 * Base view model that offers a one-shot messages event, a loading flag that starts false, and
 * coroutine scopes tied to one job. The view model's own context adds a handler that only prints
 * uncaught exceptions. d() passes that context to cancelContext.
 */
package app.ui.base

import app.device.control.LiveEvent
import app.hilt.tutorial.cancelContext
import app.hilt.tutorial.createJob
import app.hilt.tutorial.createScope
import j0.s.w0
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import p0.a.d0
import p0.a.f0

/**
 * [uiScope] and the view model's own context run on the main dispatcher,
 * [ioScope] on a background dispatcher; all of them share [job].
 */
abstract class BaseViewModel : w0(), f0 {
    var messages = LiveEvent<Any>()
    var loading = j0.s.f0<Boolean>(false)

    init {
        LiveEvent<Any>()
    }

    val job = createJob()
    val uiScope = createScope(p0.a.o2.n.c + job)
    val ioScope = createScope(p0.a.r0_2.b_3 + job)

    override fun getCoroutineContext(): CoroutineContext {
        return p0.a.o2.n.c + job + LoggingExceptionHandler(d0.a.c)
    }

    public override fun d() {
        coroutineContext.cancelContext()
    }

    class LoggingExceptionHandler(key: d0.a) : AbstractCoroutineContextElement(key), d0 {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Uncaught exceptions of coroutines launched in this context end here and are only
            // printed.
            exception.printStackTrace()
        }
    }
}
