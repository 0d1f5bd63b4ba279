/*
 * Each click builds a new UpdateSharingCoroutine for the fragment and hands it to
 * lifecycleScope.launchWhenStarted, so repeated clicks each get their own instance.
 */
package app.camera.select

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jalrolix.vht.device_vhome.ui.camera.setting.DetailFriendFragment

class DetailFriendClickListener(private val fragment: DetailFriendFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val coroutine = UpdateSharingCoroutine(fragment)
        fragment.lifecycleScope.launchWhenStarted(coroutine)
    }
}
