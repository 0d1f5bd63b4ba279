/*
 * Builds a new main-dispatcher CoroutineScope on every call; nothing here shares or cancels these
 * scopes.
 */
package app.device.listener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object ScopeProvider : () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        return CoroutineScope(Dispatchers.Main)
    }
}
