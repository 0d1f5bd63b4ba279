/*
 * Deletes the captured paths on the IO dispatcher in the view model scope, then reloads the
 * gallery in that same coroutine.
 */
package app.ui.camera.gallery.hilt

import androidx.lifecycle.viewModelScope
import app.ui.dialog.AlertErrorDialog
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.device.ui.camera.gallery.GalleryFragment
import kotlinx.coroutines.Dispatchers
import java.io.File

class DeleteConfirmLambda(
    private val fragment: GalleryFragment,
    private val selectedFiles: List<String>
) : (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        val model = fragment.viewModel
        CoroutineUtils.launch(model.viewModelScope, Dispatchers.IO) {
            selectedFiles.forEach { File(it).delete() }
            model.loadGallery()
        }
        // Select mode is left and the dialog closed at once, without waiting for the deletions.
        fragment.adapter.exitSelectMode()
        dialog.dismiss()
    }
}
