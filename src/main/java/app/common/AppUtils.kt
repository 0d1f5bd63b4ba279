/*
 * Collects helpers for local-time calculations, view visibility, the soft keyboard, window flags,
 * and framing device messages from raw bytes. parseStreamMsg and concatByteArrays are both
 * top-level @Synchronized functions, so they share one lock on the file facade class.
 */
package app.common

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import app.common.proto.device.message.DeviceMessage
import app.dialog.ui.AppLog
import androidx.fragment.app.Fragment
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Formats only day, month and year, then parses that text back, so the result is local midnight of
 * the same day; 15:30 on a given day yields that day's 00:00.
 */
fun Date.startOfDayMillis(): Long {
    val startDay = SimpleDateFormat("dd-M-yyyy")
        .format(this)

    return SimpleDateFormat("dd-M-yyyy").parse(startDay).time
}

// timeZone is not applied; the device's default zone is used
fun hourOfDay(tzMillis: Long, timeZone: String): Int {
    return Calendar.getInstance().apply {
        timeInMillis = tzMillis
    }.get(Calendar.HOUR_OF_DAY)
}

// timeZone is not applied; the device's default zone is used
fun minuteOfHour(tzMillis: Long, timeZone: String): Int {
    return Calendar.getInstance().apply {
        timeInMillis = tzMillis
    }.get(Calendar.MINUTE)
}

/**
 * The day shown above the history timeline, as the other history screens show it: "dd-MM-yyyy".
 */
fun formatDateHistory(time: Long): String {
    return SimpleDateFormat("dd-MM-yyyy").format(Date(time))
}

/**
 * The link of a camera's history for a day, which the playback screen logs when a recording
 * starts: the device serial and the day as the timeline shows it (today when no day is set).
 */
fun getLink(day: Long?, deviceSerial: String): Flow<String> =
    flowOf("$deviceSerial/${formatDateHistory(day ?: System.currentTimeMillis())}")

fun View.hideView() {
    visibility = View.GONE
}

/**
 * Unlike hideView, INVISIBLE keeps the view's layout space.
 */
fun View.makeInvisible() {
    this.visibility = View.INVISIBLE
}

/**
 * 7 becomes "07", while 12 stays "12".
 */
fun padTwoDigits(number: Int): String {
    return if (number < 10) "0$number" else number.toString()
}

// timeZone is not applied; the device's default zone is used
fun timeOfDayMillis(hour: Int, minute: Int, timeZone: String): Long {
    // Uses today's date, and seconds and milliseconds keep their current values, so two calls with
    // the same hour and minute can return different results.
    return Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
    }.timeInMillis
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun Fragment.clearFullscreenFlags() {
    // The run block is skipped when activity returns null.
    activity?.run {
        window.clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }
}

/**
 * Sets more flags than clearFullscreenFlags removes, so FLAG_DITHER and FLAG_LAYOUT_IN_SCREEN stay
 * set after clearing.
 */
fun Fragment.addFullscreenFlags() {
    activity?.run {
        window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DITHER)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }
}

// Returns (null, message) when parsed, or (original data, null) on failure
@Synchronized
fun parseStreamMsg(data: ByteArray?): Pair<ByteArray?, DeviceMessage?> {
    var msg: DeviceMessage?
    var data = data

    try {

        if (data == null) {
            throw Exception("data is null")
        }

        // bytes 4..8 hold the little-endian payload length; the payload starts at offset 8
        val size = ByteBuffer.wrap(data.copyOfRange(4,8))
            .order(ByteOrder.LITTLE_ENDIAN).int

        // If the four bytes from offset 4 are 10, 0, 0, 0, size is 16 and the payload is bytes 8
        // through 23. Any bytes after that are dropped, and an array that is too short throws and
        // lands in the catch.
        msg = DeviceMessage.parseFrom(data.copyOfRange(8,8 + size))
        // Clearing data marks success, so the first element of the result is null.
        data = null
    } catch (e : Exception) {
        msg = null
        AppLog.logError("ByteArray to StreamMsg error: ", e.toString())
    }

    return Pair(data, msg)
}

fun View.showView() {
    visibility = View.VISIBLE
}

/**
 * Copies each array in argument order into one new array: [1,2] and [3] give [1,2,3], and no
 * arguments give an empty array.
 */
@Synchronized
fun concatByteArrays(vararg arrays: ByteArray): ByteArray {
    var totalSize = 0
    for (arr in arrays) {
        totalSize += arr.size
    }

    val result = ByteArray(totalSize)
    var currentIndex = 0

    for (i in arrays.indices) {
        val thisArray = arrays[i]
        System.arraycopy(thisArray, 0, result, currentIndex, arrays[i].size)
        currentIndex += arrays[i].size
    }

    return result
}
