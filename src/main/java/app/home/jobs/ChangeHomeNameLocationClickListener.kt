/*
 * Opens the home location picker with a title under PARAM_TITLE and, when it is usable, the
 * fragment's current address under "address".
 */
package app.home.jobs

import android.os.Bundle
import android.view.View
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.listHome.addHome.ChangeHomeNameFragment

class ChangeHomeNameLocationClickListener(
    private val fragment: ChangeHomeNameFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(fragment) {
            val args = Bundle().apply {
                putString("PARAM_TITLE", getString(R.string.location_home))
                address?.let { address ->
                    if (address.lat != 0.0 && address.long != 0.0) {
                        putSerializable("address", address)
                    }
                }
            }
            appNavigation.openHomeLocationPicker(args)
        }
    }
}
