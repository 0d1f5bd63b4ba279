/*
 * On each click, creates a new ChooseCameraSheet and calls N0 on it with fragment.v() and the tag
 * "BottomSheetChosseCameraFragment".
 */
package app.history.event

import android.view.View
import com.jalrolix.vht.device_vhome.ui.history.HistoryFragment

internal class CameraChooserClickListener(
    private val fragment: HistoryFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        ChooseCameraSheet().N0(fragment.v(), "BottomSheetChosseCameraFragment")
    }
}
