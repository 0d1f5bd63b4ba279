/*
 * Confirm callback for the delete dialog that starts the deletion in the fragment's lifecycle
 * scope, so the work is cancelled if that lifecycle is destroyed before it finishes.
 */
package app.ui.camera.gallerydetail.hilt

import androidx.lifecycle.lifecycleScope
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.device.ui.camera.gallery_detail.GalleryDetailFragment
import kotlinx.coroutines.launch

internal class DeleteConfirmLambda(private val fragment: GalleryDetailFragment) : (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        fragment.lifecycleScope.launch {
            DeleteFileCoroutine(dialog, fragment).run()
        }
    }
}
