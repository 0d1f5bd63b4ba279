/*
 * On each click, creates a new ChooseCameraSheet and calls show on it with
 * fragment.childFragmentManager and the tag "BottomSheetChosseCameraFragment".
 */
package app.history.event

import android.view.View
import com.jalrolix.vht.device_vhome.ui.history.HistoryFragment

internal class CameraChooserClickListener(
    private val fragment: HistoryFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        ChooseCameraSheet().show(fragment.childFragmentManager, "BottomSheetChosseCameraFragment")
    }
}
