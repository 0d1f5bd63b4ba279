/*
 * Waits 300 ms, then calls the fragment's authHelper.registerRequest on the IO dispatcher with a
 * ten-second limit, and logs the result under the fragment's tag. Any exception is logged instead
 * of thrown, including the timeout.
 */
package app.devicehome.superhome.handlers

import app.dialog.ui.AppLog
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class AuthProtocolCheck(private val fragment: SuperHomeFragment) {
    
    suspend fun check() {
        try {
            delay(300L)
            // When 10000 ms pass, withTimeout throws TimeoutCancellationException, which is an
            // Exception and so reaches the catch below.
            val result = withTimeout(10000L) {
                withContext(Dispatchers.IO) {
                    fragment.authHelper.registerRequest("")
                }
            }
            AppLog.logWithTag(fragment.TAG, "checkAuthorizationProtocolExpired: $result")
        } catch (e: Exception) {
            AppLog.logError(fragment.TAG, e.message ?: "")
        }
    }
}
