/*
 * Passes a row tap to itemClickCallback with its camera, or does nothing if none is set.
 */
package app.camera.select

import android.view.View
import com.jalrolix.vht.main.model.home.ItemSharingCamera

class ItemClickListener(private val adapter: SharedCameraAdapter, private val camera: ItemSharingCamera): View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.itemClickCallback?.invoke(camera)
    }
}
