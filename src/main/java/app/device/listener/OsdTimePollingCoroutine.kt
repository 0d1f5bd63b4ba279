/*
 * Emits the player's osdTime, in milliseconds, to a flow collector every 500 ms without end.
 * Polling stops when the collecting coroutine is cancelled or the collector throws.
 */
package app.device.listener

import com.jalrolix.vht.device.widget.EasyLiveView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class OsdTimePollingCoroutine(private val liveView: EasyLiveView) {

    suspend fun poll(collector: FlowCollector<Long>) {
        while (true) {
            val time = try {
                liveView.player.osdTime.timeInMillis
            }catch (e : Exception) {
                // read errors are ignored; polling goes on
                null
            }
            if (time != null) collector.emit(time)
            // The delay runs after every attempt, including failed reads, so the interval stays at
            // 500 ms; it is also where cancellation can take effect.
            delay(500)
        }
    }
}
