package app.camera.pelreno

import android.view.View
import app.ui.dialog.AlertErrorDialog
import app.ui.binding.PelreNoBaseBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device.ui.camera.pelreNo.PelreNoFragment

/**
 * After a throttle check, asks the user to confirm removing motion detection. On confirm it
 * deselects every grid cell, rebuilds the view's rows and redraws them; on cancel it only
 * dismisses the dialog.
 */
class RemoveMotionClickListener(private val fragment: PelreNoFragment): View.OnClickListener {
    override fun onClick(view: View) {
        if (fragment.isThrottled()) return
        // showDialog runs before the title, the confirm text and the handlers are set on the same
        // instance.
        AlertErrorDialog.getOrCreate(fragment.requireContext(), -1).apply {
            showDialog()
            setTitleRes(R.string.confirm_remove_motion_detect)
            setConfirmText(R.string.ok)
            showOptionsPanel()
            setOnNegativePressed(DismissDialogAction)
            setOnPositivePressed {
                // Deselect every cell of the grid, then redraw it.
                with(fragment.binding!! as PelreNoBaseBinding) {
                    // Each row's own size bounds the inner loop, so rows of different lengths are
                    // covered; an empty grid is skipped.
                    for (i in 0 until pelreNoView.cells.size) {
                        for (j in 0 until pelreNoView.cells[i].size) {
                            pelreNoView.cells[i][j].region.selected =  false
                        }
                    }
                    // The rows are rebuilt only after every cell has been deselected, and nothing
                    // here saves the cleared grid.
                    pelreNoView.rebuildRows(pelreNoView.context)
                    pelreNoView.invalidate()
                    it.dismiss()
                }
            }
        }
    }
}
