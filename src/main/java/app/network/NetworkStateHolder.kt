/*
 * Exposes network state as a flow that replays the latest value, and hands posted states to the
 * main thread.
 */
package app.network

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.asFlow

class NetworkStateHolder {
    // The channel starts with an initial state so every collector receives a value.
    private val lazyChannel = lazy {
        ConflatedBroadcastChannel<NetworkResult>().apply { trySend(NetworkResult.Initial) }
    }

    val stateChannel =
        lazyChannel.value.asFlow()

    fun postNetworkState(networkState: NetworkResult) {
        // Each call creates a main-looper Handler, so the runnable runs later on the main thread.
        Handler(Looper.getMainLooper()).post(NetworkStateObserver(this, networkState))
    }
}
