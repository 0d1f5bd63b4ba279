/*
 * Passes a tap on the cancel text to deleteCallback with its camera, or does nothing if none is
 * set.
 */
package app.camera.select

import android.view.View
import com.jalrolix.vht.main.model.home.ItemSharingCamera

class DeleteClickListener(private val adapter: SharedCameraAdapter, private val camera: ItemSharingCamera): View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.deleteCallback?.invoke(camera)
    }
}
