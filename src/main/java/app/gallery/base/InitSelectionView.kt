/*
 * Confirm callback for bulk deletion: it hides the selection controls, collects the paths of every
 * checked item in all adapter groups, deletes those files on the IO dispatcher, then starts
 * GalleryLoader in the view model's scope to reload the list and dismisses the dialog.
 */
package app.gallery.base

import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.camera.binding.GalleryBinding
import app.device.control.ViewUtils
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.ipccamera.ui.gallery.GalleryImageFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.common.makeInvisible

class InitSelectionView(private val fragment: GalleryImageFragment) : (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        (fragment.binding as GalleryBinding).apply {
            uncheckButton.makeInvisible()
            deleteAllText.makeInvisible()
            deleteIcon.makeInvisible()
            ViewUtils.hideView(guideText)

            val adapter = fragment.adapter
            // Paths of all checked items across every group
            val list = mutableListOf<String>()
            // For example, groups with checked items [a] and [b, c] give [a, b, c]; with nothing
            // checked the list is empty, yet GalleryLoader still reloads.
            for (group in adapter.list) {
                list.addAll(
                    group.listItem.filter { it.isChecked }.map { it.path }
                )
            }
            Log.d(fragment.simpleName, "initView: $list")
            fragment.lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    list.forEach {
                        File(it).delete()
                    }
                }
                val model = fragment.viewModel
                // GalleryLoader reloads the list only after all deletions finish.
                model.viewModelScope.launch(block = GalleryLoader(model))
                dialog.dismiss()
            }
        }
    }
}
