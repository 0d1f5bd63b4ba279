/*
 * Runs the SD card lookup with a 10000 ms limit. On a timeout or any other exception, it logs the
 * error and calls resetSearch.
 */
package app.history.event

import android.util.Log
import com.jalrolix.vht.device_vhome.ui.history.DetailEventFragment
import kotlinx.coroutines.withTimeout

suspend fun DetailEventFragment.searchVideoInSdCard() {
    try {
        withTimeout(10000L) { searchSdCardListLambda() }
    } catch (e: Exception) {
        Log.d(tag, "searchVideoInSdCard Error: $e")
        resetSearch()
    }
}
