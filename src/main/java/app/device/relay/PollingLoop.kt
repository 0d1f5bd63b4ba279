/*
 * Suspends in 10-second steps until the scope is no longer active, and checks activity only
 * between delays.
 */
package app.device.relay

import app.hilt.tutorial.CoroutineUtils
import kotlinx.coroutines.CoroutineScope

class PollingLoop : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        while (CoroutineUtils.isScopeActive(scope)) {
            CoroutineUtils.delayMillis(10_000L)
        }
    }
}
