/*
 * Back click handler that calls navigateUp() on the fragment's NavController; the clicked view is
 * ignored.
 */
package app.camera.select

import android.view.View
import androidx.navigation.fragment.findNavController
import com.jalrolix.vht.device_vhome.ui.camera.setting.DetailFriendFragment

class DetailFriendBackListener(private val fragment: DetailFriendFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.findNavController().navigateUp()
    }
}
