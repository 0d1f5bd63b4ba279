/*
 * Click handler that ignores the clicked view and asks the fragment's main navigation to go back,
 * passing null.
 */
package app.addcamera

import android.view.View
import com.jalrolix.vht.ipccamera.ui.addcamera.QRCodeCameraFragment

class ScanClickListener(
    val fragment: QRCodeCameraFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.mainNavigation.goBack()
    }
}
