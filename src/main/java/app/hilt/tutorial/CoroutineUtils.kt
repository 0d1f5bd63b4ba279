/*
 * Static facade over the library calls the code reaches through one name: Hilt's precondition
 * checks and default fragment view model factory (called from the Hilt fragment bases in Java), and
 * kotlinx coroutine helpers (withContext, flowOn, delay, launch) called from Kotlin. Several names
 * stand for the same call; each delegates to the library.
 */
package app.hilt.tutorial

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.Preconditions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.delay as coroutineDelay
import kotlinx.coroutines.flow.flowOn as flowOnContext
import kotlinx.coroutines.launch as launchJob
import kotlinx.coroutines.withContext as withCoroutineContext

object CoroutineUtils {

    /** Throws IllegalStateException with the formatted message when [expression] is false. */
    @JvmStatic
    fun checkState(expression: Boolean, message: String, vararg args: Any?) =
        Preconditions.checkState(expression, message, *args)

    @JvmStatic
    fun require(expression: Boolean, message: String, vararg args: Any?) = checkState(expression, message, *args)

    @JvmStatic
    fun checkCondition(expression: Boolean, message: String, vararg args: Any?) = checkState(expression, message, *args)

    /** Throws IllegalArgumentException with the formatted message when [expression] is false. */
    @JvmStatic
    fun checkArgument(expression: Boolean, message: String, vararg args: Any?) =
        Preconditions.checkArgument(expression, message, *args)

    /** Hilt's factory for a fragment's view models, falling back to [delegate] for the others. */
    @JvmStatic
    fun getFragmentFactory(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(fragment, delegate)

    @JvmStatic
    fun getViewModelFactory(fragment: Fragment, delegate: ViewModelProvider.Factory) = getFragmentFactory(fragment, delegate)

    @JvmStatic
    fun createViewModelFactory(fragment: Fragment, delegate: ViewModelProvider.Factory) = getFragmentFactory(fragment, delegate)

    @JvmStatic
    fun wrapViewModelFactory(fragment: Fragment, delegate: ViewModelProvider.Factory) = getFragmentFactory(fragment, delegate)

    @JvmStatic
    fun createFactory(fragment: Fragment, delegate: ViewModelProvider.Factory) = getFragmentFactory(fragment, delegate)

    @JvmStatic
    fun wrapFactory(fragment: Fragment, delegate: ViewModelProvider.Factory) = getFragmentFactory(fragment, delegate)

    @JvmStatic
    fun provideFactory(fragment: Fragment, delegate: ViewModelProvider.Factory) = getFragmentFactory(fragment, delegate)

    @JvmStatic
    fun createHiltViewModelFactory(fragment: Fragment, delegate: ViewModelProvider.Factory) = getFragmentFactory(fragment, delegate)

    /** Runs [block] in [dispatcher] (withContext) and returns its result. */
    suspend fun <T> runOnIo(dispatcher: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withCoroutineContext(dispatcher, block)

    suspend fun <T> withContext(dispatcher: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withCoroutineContext(dispatcher, block)

    /** The [flow] with its upstream run in [context]. */
    fun <T> flowOn(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOnContext(context)

    fun <T> withDispatcher(flow: Flow<T>, context: CoroutineContext): Flow<T> = flowOn(flow, context)

    fun <T> flowOnDispatcher(flow: Flow<T>, context: CoroutineContext): Flow<T> = flowOn(flow, context)

    fun <T> flow(flow: Flow<T>, context: CoroutineContext): Flow<T> = flowOn(flow, context)

    fun <T> runOn(flow: Flow<T>, context: CoroutineContext): Flow<T> = flowOn(flow, context)

    suspend fun delay(time: Long) = coroutineDelay(time)

    suspend fun delayMillis(time: Long) = coroutineDelay(time)

    fun isScopeActive(scope: CoroutineScope): Boolean = scope.isActive

    /** Starts [block] in [scope] (kotlinx launch) without waiting for it. */
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = scope.launchJob(context, start, block)

    fun launchOnScope(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = launch(scope, block = block)

    fun launchCoroutine(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = launch(scope, block = block)

    /** Starts [block] in [scope] on the scope's own dispatcher, so the caller does not wait. */
    fun runOnBackground(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = launch(scope, block = block)
}
