/*
 * Exposes network state as a flow that replays the latest value, and hands posted states to the
 * main thread.
 */
package app.network

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class NetworkStateHolder {
    // The flow keeps only the latest state and starts with an initial one, so every collector
    // receives a value.
    val lazyChannel = lazy {
        MutableSharedFlow<NetworkResult>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
            .apply { tryEmit(NetworkResult.Initial) }
    }

    val stateChannel =
        lazyChannel.value.asSharedFlow()

    fun postNetworkState(networkState: NetworkResult) {
        // Each call creates a main-looper Handler, so the runnable runs later on the main thread.
        Handler(Looper.getMainLooper()).post(NetworkStateObserver(this, networkState))
    }
}
