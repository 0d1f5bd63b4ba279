/*
 * Handles a second Resource stream for the same fragment. LOADING shows progressBar3, turns the
 * subtitle blue and hides bars 1, 2 and 5, leaving bar 4 as it is. ERROR shows the message in a
 * dialog when one is present.
 */
package app.airfilter.listener

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import app.ui.resource.Resource.Status as AppState
import app.ui.resource.Resource
import com.jalrolix.vht.main.ui.addDevice.airFilter.AddAirFilterFragment

class AirFilterViewStateObserver(private val fragment: AddAirFilterFragment) :
    Observer<Resource<Any?>?> {
    override fun onChanged(resource: Resource<Any?>?) {
        when (resource!!.status) {
            AppState.LOADING -> {
                fragment.binding.progressBar3.visibility = View.VISIBLE
                fragment.binding.tvSubtitle.setTextColor(Color.BLUE)
                fragment.binding.progressBar2.visibility = View.INVISIBLE
                fragment.binding.progressBar1.visibility = View.INVISIBLE
                fragment.binding.progressBar5.visibility = View.INVISIBLE
            }
            // Success needs no visible change here.
            AppState.SUCCESS -> {
            }
            AppState.ERROR -> {
                resource.message?.also {
                    fragment.showMessageDialog(it)
                }
            }
        }
    }

}
