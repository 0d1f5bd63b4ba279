/*
 * Checks that the stream session can still register, and shows an error dialog if it cannot. After
 * a 300 ms pause, it calls registration on the IO dispatcher under a 10-second limit and only logs
 * the response. Any exception, including the timeout, is logged, and its message is shown in a
 * dialog whose confirm button dismisses it; a cancelled check (the user left) ends quietly.
 */
package app.history.playback

import app.dialog.ui.AppLog
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.ipccamera.ui.quickhistory.QuickHistoryFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class AuthCheckLambda(
    private val fragment: QuickHistoryFragment
) {
    suspend operator fun invoke() {
        try {
            delay(300)
            val registerResponse = withTimeout(10_000L) {
                withContext(Dispatchers.IO) { fragment.streamSessionManager.registerRequest("") }
            }
            AppLog.logWithTag(fragment.logTag, "checkAuthorizationProtocolExpired: $registerResponse")
        } catch (ex: Exception) {
            if (ex is CancellationException && ex !is TimeoutCancellationException) throw ex
            AppLog.logError(fragment.logTag, ex.message ?: "")
            val dialog = AlertErrorDialog.getOrCreate(
                fragment.requireContext(),
                -1
            )
            dialog.showDialog()
            dialog.setTitleText(ex.message ?: "")
            dialog.showConfirmButton()
            dialog.setOnPositivePressed(DismissDialogAction)
        }
    }
}
