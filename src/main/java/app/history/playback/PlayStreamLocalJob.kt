/*
 * Plays a recorded clip in the playback fragment from the given local file, or downloads it from
 * link first. The chosen path is stored in recordFilePath, passed to the timeline and the player,
 * and then the timeline is shown. Any failure shows a not-found-video dialog instead.
 */
package app.history.playback

import android.util.Log
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class PlayStreamLocalJob(
    private val localPath: String?,
    private val fragment: HistoryPlaybackFragment,
    private val deviceId: String,
    private val link: String
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // A null or empty localPath means there is no stored copy, so downloadVideoAndWait
            // runs on IO with deviceId as the file name, and its result becomes recordFilePath;
            // its progress callback is empty.
            if (localPath.isNullOrEmpty()) {
                fragment.recordFilePath = withContext(Dispatchers.IO) {
                    fragment.historyViewModel.videoSearchRepository.downloadVideoAndWait(
                        fileName = deviceId,
                        url = link
                    ) {
                    }
                }
            } else {
                fragment.recordFilePath = localPath
            }

            fragment.binding.layoutTimeLine.setPlaybackSource(deviceId, fragment.recordFilePath)

            Log.d(fragment.TAG, "playStreamLocal: ${fragment.recordFilePath}")
            fragment.playerController?.playFile(fragment.recordFilePath!!)
            fragment.binding.layoutTimeLine.showTimeline()
        } catch (e: Exception) {
            // Cancellation also lands in this catch, and the isActive check stops a cancelled job
            // from showing the dialog.
            if (scope.isActive) {
                val alertDialog =
                    AlertErrorDialog.getOrCreate(fragment.requireContext(), -1)
                alertDialog.showDialog()
                alertDialog.setTitleText(fragment.getString(R.string.not_found_video))
                alertDialog.showConfirmButton()
                alertDialog.setOnPositivePressed {
                    it.dismiss()
                }
                Log.d(
                    fragment.TAG,
                    "requestStreamLocal: $e}"
                )
            }

        }
    }

}
