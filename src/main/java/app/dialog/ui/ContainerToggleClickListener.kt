/*
 * Chooses by whether currentContainer is GONE. In that case both containers get show() and the up
 * arrow; otherwise both get hide() and the down arrow. The chosen arrow becomes the only compound
 * drawable on latestVersionText.
 */
package app.dialog.ui

import android.view.View
import app.camera.binding.VersionInfoBinding
import app.device.control.hide
import app.device.control.show
import com.jalrolix.VTHome.R

internal class ContainerToggleClickListener internal constructor(
    private val binding: VersionInfoBinding
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val drawable = if (binding.currentContainer.visibility == View.GONE) {
            binding.currentContainer.show()
            binding.latestContainer.show()
            R.drawable.ic_arrow_up
        } else {
            binding.currentContainer.hide()
            binding.latestContainer.hide()
            R.drawable.ic_arrow_down
        }
        // Passing 0 for left, top and right clears those slots, so only the bottom arrow remains.
        binding.latestVersionText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, drawable)
    }
}
