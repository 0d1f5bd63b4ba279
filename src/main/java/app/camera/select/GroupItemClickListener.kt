/*
 * Row click listener that passes its GroupSharingCamera to the adapter's onItemClick, and does
 * nothing if that callback is null.
 */
package app.camera.select

class GroupItemClickListener @JvmOverloads
constructor(private val listener: SharedDeviceAdapter, private val camera: GroupSharingCamera) :
    android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        listener.onItemClick?.invoke(camera)
    }

}
