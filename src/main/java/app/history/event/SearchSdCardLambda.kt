/*
 * Runs the SD card lookup with a 10000 ms limit. On a timeout or any other exception, it logs the
 * error and calls resetSearch; a cancelled lookup (the user left) ends quietly.
 */
package app.history.event

import android.util.Log
import com.jalrolix.vht.device_vhome.ui.history.DetailEventFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

suspend fun DetailEventFragment.searchVideoInSdCard() {
    try {
        withTimeout(10000L) { searchSdCardListLambda() }
    } catch (e: Exception) {
        if (e is CancellationException && e !is TimeoutCancellationException) throw e
        Log.d(tag, "searchVideoInSdCard Error: $e")
        resetSearch()
    }
}
