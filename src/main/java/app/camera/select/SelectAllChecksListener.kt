/*
 * Click handler that sets the live, event and playback checkboxes of the fragment's
 * EventDetailBaseBinding to checked in one step. It never clears them, and boxes that are already
 * checked stay checked.
 */
package app.camera.select

import android.view.View
import app.ui.binding2.EventDetailBaseBinding
import com.jalrolix.vht.device_vhome.ui.camera.setting.DetailFriendFragment

class SelectAllChecksListener(private val fragment: DetailFriendFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val binding = (fragment.binding as EventDetailBaseBinding)
        binding.checkBoxLive!!.isChecked = true
        binding.checkBoxEvent!!.isChecked = true
        binding.checkBoxPlayback!!.isChecked = true
    }
}
