/*
 * On click, and unless the fragment reports throttling, opens the link-button screen with the
 * fragment's device id and a one-based endpoint number.
 */
package app.detail.linkbutton

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.main.ui.detailHome.linkSwitch.ListLinkButtonFragment

class NavigateClickListener(
    val fragment: ListLinkButtonFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        if(fragment.isThrottled()) return
        with(fragment) {
            val args: Bundle = Bundle()
            args.putString("deviceid", deviceId)
            // The endpoint is the view model's state plus one, so state 0 opens endpoint 1.
            args.putInt("endpoint", linkButtonViewModel.state + 1)

            mainNavigation.openLinkButton(args)
        }
    }
}
