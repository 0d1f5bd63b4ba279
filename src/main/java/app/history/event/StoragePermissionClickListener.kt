/*
 * Click handler in a popup that asks the detail fragment for write-external-storage permission,
 * passing the callback from storagePermissionCallback, and then closes the popup.
 */
package app.history.event

import android.view.View
import android.widget.PopupWindow
import app.ui.base.BaseFragment2
import com.jalrolix.vht.device_vhome.ui.history.DetailEventFragment

class StoragePermissionClickListener(private val fragment: DetailEventFragment, private val popupWindow: PopupWindow) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.requestPermission(
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            storagePermissionCallback(fragment)
        )
        popupWindow.dismiss()
    }
}

/** Once storage may be written, copies the event's video into the gallery. */
fun storagePermissionCallback(fragment: DetailEventFragment) = object : BaseFragment2.PermissionCallback {
    override fun onGranted() = fragment.saveVideoToGallery()
}
