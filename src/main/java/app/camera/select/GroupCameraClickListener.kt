/*
 * Click listener that passes its camera to the adapter's onItemAction, and does nothing if that
 * callback is null.
 */
package app.camera.select

import com.jalrolix.vht.main.model.home.ItemSharingCamera

class GroupCameraClickListener @JvmOverloads
constructor(private val listener: SharingItemAdapter, private val camera: ItemSharingCamera) :
    android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        listener.onItemAction?.invoke(camera)
    }

}
