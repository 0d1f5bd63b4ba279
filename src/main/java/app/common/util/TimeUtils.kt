/*
 * Time text for the players: a count of seconds as minutes and seconds.
 */
package app.common.util

object TimeUtils {
    /**
     * 125 gives "02:05"; minutes are not capped at 59, so 3725 gives "62:05".
     */
    @JvmStatic
    fun formatDuration(seconds: Long): String = "%02d:%02d".format(seconds / 60, seconds % 60)
}
