/*
 * Writes logcat messages tagged with the caller's class and method, taken from the current
 * thread's stack trace. Info output goes through logWithTag and appears only when the lazily read
 * debug flag is true. Errors go to Log.e whatever the flag says.
 */
package app.dialog.ui

import android.util.Log

object AppLog {
    /**
     * Read once, on first use, from DebugFlagProvider. Because that provider returns false, the
     * non-error methods print nothing.
     */
    private val debugEnabled: Lazy<Boolean> = lazy { DebugFlagProvider.invoke() }

    /**
     * A compile-time switch between Log.i and Log.d; while it is true, the Log.d branch is never
     * taken.
     */
    private const val useInfoLevel: Boolean = true

    fun logWithCaller(text: String) {
        if (debugEnabled.value) {
            // Frame 3 is the method that called the logger.
            val stack = Thread.currentThread().stackTrace

            // Falls back to a fixed tag when the trace is too short to contain the caller frame.
            logWithTag(
                if (stack.size > 3)
                    stack[3].className + " " + stack[3].methodName
                else
                    "com.jalrolix.vht.ipccamera",
                text
            )
        }
    }

    fun logWithTag(tag: String, text: String) {
        val formatWithSpace = " " + text
        if (debugEnabled.value) {
            if (useInfoLevel) {
                Log.i(tag, formatWithSpace)
            } else {
                Log.d(tag, formatWithSpace)
            }
        }
    }

    fun logErrorWithCaller(text: String) {
        // Same frame-3 caller lookup as logWithCaller, but with no debug-flag check.
        val stack = Thread.currentThread().stackTrace
        logError(
            if (stack.size > 3)
                stack[3].className + " " + stack[3].methodName
            else
                "com.jalrolix.vht.ipccamera",
            text
        )
    }

    fun logError(tag: String, text: String) {
        Log.e(tag, text)
    }
}
