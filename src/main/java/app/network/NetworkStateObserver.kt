/*
 * When run, hands networkState to tryEmit on owner.lazyChannel.value and takes no action on the result.
 */
package app.network

class NetworkStateObserver constructor(private val owner:NetworkStateHolder,
                             private val networkState: NetworkResult):java.lang.Runnable {

    override fun run() {
        val emitted = owner.lazyChannel.value.tryEmit(networkState)
        if(!emitted) {
            // a failed delivery of the state is ignored
        }
    }
}
