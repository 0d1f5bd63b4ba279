/*
 * When run, hands networkState to trySend on owner.lazyChannel.value and takes no action on the result.
 */
package app.network

class NetworkStateObserver constructor(private val owner:ApiHolder2,
                             private val networkState: NetworkResult):java.lang.Runnable {

    override fun run() {
        val resultWithTimeout = owner.lazyChannel.value.trySend(networkState)
        if(resultWithTimeout.isFailure) {
            // a failed delivery of the state is ignored
        }
    }
}
