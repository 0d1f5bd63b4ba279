/*
 * When run, hands networkState to c on owner.lazyChannel.value and takes no action on the result.
 */
package app.network

class NetworkStateObserver constructor(private val owner:ApiHolder2,
                             private val networkState: NetworkResult):java.lang.Runnable {

    override fun run() {
        val resultWithTimeout = owner.lazyChannel.value.c(networkState)
        if(resultWithTimeout is p0.a.m2.i.c) {
            // a failed delivery of the state is ignored
        }
    }
}
