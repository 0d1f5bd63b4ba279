/*
 * Opens the location picker when its view is clicked. It passes a title string under PARAM_TITLE
 * and, if the fragment already holds a selectedAddress, that address under "address" so the picker
 * can start from it.
 */
package app.home.jobs

import android.os.Bundle
import android.view.View
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.listHome.addHome.AddHomeFragment

class AddHomeLocationClickListener(
    private val fragment: AddHomeFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(fragment) {
            val args = Bundle().apply {
                putString("PARAM_TITLE", getString(R.string.location_home))
                selectedAddress?.let {
                    putSerializable("address", it)
                }
            }
            appNavigation.openLocationPicker(args)
        }
    }
}
