/*
 * Click listener that passes its camera to the adapter's onItemClick, unlike
 * GroupCameraClickListener, which uses onItemAction.
 */
package app.camera.select

import com.jalrolix.vht.main.model.home.ItemSharingCamera

class GroupCameraItemClickListener @JvmOverloads
constructor(private val listener: SharingItemAdapter, private val camera: ItemSharingCamera) :
    android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        listener.onItemClick?.invoke(camera)
    }

}
