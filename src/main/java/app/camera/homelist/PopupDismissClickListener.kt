/*
 * Closes the fragment's popup if it is showing and clears the fragment's reference to it. Then it
 * shows the dialog through the fragment's navigation.
 */
package app.camera.homelist

import android.view.View
import com.jalrolix.vht.device_vhome.ui.camera.list_camera.ListCameraSupperFragment

class PopupDismissClickListener(
    private val fragment: ListCameraSupperFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.popupWindow?.apply {
            if (isShowing) dismiss()
        }
        fragment.popupWindow = null
        fragment.appNavigation.showDialog()
    }
}
