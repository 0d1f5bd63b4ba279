/*
 * Resumes or restarts each live tile's stream as the scroll container moves, based on how much of
 * the tile's retry icon is on screen. Every scroll event walks the fragment's whole tile list and
 * reuses one caller-supplied Rect, which each visibility check overwrites.
 */
package app.history.pager

import android.graphics.Rect
import android.view.View
import app.dialog.ui.AppLog
import app.common.showView

class ScrollVisibilityListener(
    private val fragment: Vertical2LiveFragment,
    private val scrollBounds: Rect,
) : View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        fragment.tileList.forEach { item: ItemLiveView ->
            val binding = item.binding.ivRetryStreaming

            if (binding.getLocalVisibleRect(scrollBounds)) {
                // A tile counts as visible only when the visible rect is at least as tall as the
                // icon, so a partly clipped tile falls to the else branch.
                if (binding.getLocalVisibleRect(scrollBounds) && scrollBounds.height() >= binding.height) {
                    try {
                        val isPlaying = item.mediaPlayer?.isPlaying ?: false
                        // A missing media player counts as not playing. Only a tile with a stream
                        // URL is resumed, and its loading indicators are shown first.
                        if (!isPlaying && item.rtspUrl!=null) {
                            item.binding.tvLoading.showView()
                            item.binding.loading.showView()
                            item.resumePlayback()
                            item.shouldResume = true
                        }
                        AppLog.logWithTag(item.tag,"resumeStream:  " + item.device.deviceSerial())

                    } catch (e: Exception) {
                        AppLog.logWithTag(item.tag, "resumeStream error: " + e)
                        if (item.rtspUrl != null) item.shouldResume = true
                    }

                    AppLog.logWithTag(fragment.logTag, "itemView " + item.index + " Visible")
                } else {
                    item.pausePlayback()
                    AppLog.logWithTag(fragment.logTag, "itemView " + item.index + "  Gone ")
                }
            } else {
                item.pausePlayback()
            }

        }

    }
}
