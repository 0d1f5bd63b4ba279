/*
 * Deletes the fragment's media file off the main thread, then closes the confirmation dialog and
 * leaves the screen.
 */
package app.ui.camera.gallerydetail.hilt

import androidx.navigation.fragment.findNavController
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.device.ui.camera.gallery_detail.GalleryDetailFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DeleteFileCoroutine(
    private val dialog: AlertErrorDialog,
    private val fragment: GalleryDetailFragment,
) {
    suspend fun run() {
        // The file deletion runs on the IO dispatcher, and the steps below run after it returns.
        withContext(Dispatchers.IO) {
            DeleteFileTask(fragment).run()
        }
        // The delete result is ignored, so the dialog closes and navigation pops even if the file
        // was not removed.
        dialog.dismiss()
        fragment.findNavController().popBackStack()
    }

    internal class DeleteFileTask(private val fragment: GalleryDetailFragment) {
        fun run(): Boolean {
            return File(fragment.mediaPath).delete()
        }
    }
}
