/*
 * Each click creates a new ChooseEventSheet and shows it in the history fragment's child fragment
 * manager.
 */
package app.history.event

import android.view.View
import com.jalrolix.vht.device_vhome.ui.history.HistoryFragment

class ChooseEventTypeClickListener(
    private val fragment: HistoryFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        ChooseEventSheet().show(
            fragment.childFragmentManager,
            "BottomSheetChosseEventTypeFragment"
        )
    }
}
