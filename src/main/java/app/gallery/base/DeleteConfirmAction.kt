/*
 * Confirm callback that deletes the shown gallery file on the IO dispatcher, then dismisses the
 * dialog and pops back from the detail screen.
 */
package app.gallery.base

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.ipccamera.ui.gallery.GalleryDetailFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteConfirmAction(private val fragment: GalleryDetailFragment) : (AlertErrorDialog) -> Unit {
    override fun invoke(dialog : AlertErrorDialog) {
        fragment.lifecycleScope.launch {
            withContext(Dispatchers.IO) { File(fragment.filePath).delete() }
            // The dialog is dismissed and the screen left only after the deletion finishes, and
            // this work happens in the lifecycle scope's context.
            dialog.dismiss()
            fragment.findNavController().popBackStack()
        }
    }
}
