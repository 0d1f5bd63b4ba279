/*
 * Defines a generic contract that turns typed input into a launch Intent and turns the returned
 * code and Intent back into a typed result.
 */
package activity.result.contract

import android.content.Context
import android.content.Intent

/**
 * A contract specifying that an activity can be called with an input of type [I]
 * and produce an output of type [O].
 *
 * @param I type of the input required to invoke this contract.
 * @param O result type produced by this contract.
 */
abstract class ActivityResultContract<I, O> {

    /**
     * Create an intent to start for the given [input].
     */
    abstract fun createIntent(context: Context, input: I): Intent

    /**
     * Convert a result code and result intent to [O].
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Returns null unless a subclass overrides it; an override may return a ContractResult
     * wrapping a value computed directly from the input.
     */
    @Suppress("UNUSED_PARAMETER")
    open fun getSynchronousResult(context: Context, input: I): ContractResult<O>? = null

    /**
     * Holds a result that a contract can return from [getSynchronousResult].
     *
     * @param T type of the held result.
     */
    class ContractResult<T>(val value: T)
}
