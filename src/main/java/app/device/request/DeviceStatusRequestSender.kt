/*
 * Wraps the account repository in a PingSender and hands it, with a fixed dispatcher, to
 * CoroutineUtils.runOnIo.
 */
package app.device.request

import app.device.control2.PingSender
import app.hilt.tutorial.CoroutineUtils
import kotlinx.coroutines.Dispatchers

suspend fun deviceStatusRequestSender(accountRepository: AccountRepository) {
    val repository = StreamSessionManager.repository
    CoroutineUtils.runOnIo(
        block = PingSender(accountRepository),
        dispatcher = Dispatchers.IO
    )
}
