/*
 * Turns a search submitted from the map's text field into a map position. The text is geocoded to
 * at most one address. On success the map is cleared, the camera moves there, and addressData
 * records the coordinates with the search text. A failed or empty lookup leaves everything
 * untouched.
 */
package app.map

import android.location.Address
import android.location.Geocoder
import android.os.RemoteException
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.jalrolix.vht.main.model.scene.AddressData
import com.jalrolix.vht.main.ui.googleMap.GoogleMapFragment
import java.io.IOException

class MapSearchEditorListener(private val mapFragment: GoogleMapFragment) :
    TextView.OnEditorActionListener {

    override fun onEditorAction(textView: TextView?, id: Int, event: KeyEvent?): Boolean {
        // Only the search and done actions are handled; every other action id falls straight
        // through to the return.
        if (id == EditorInfo.IME_ACTION_SEARCH || id == EditorInfo.IME_ACTION_DONE) {
            val searchStr = mapFragment.binding.edtSearch.text.toString()
            val geocoder = Geocoder(mapFragment.requireContext())
            var resultList: MutableList<Address>? = ArrayList()
            try {
                resultList = geocoder.getFromLocationName(searchStr, 1)
            } catch (t: IOException) {
                t.printStackTrace()
            }
            // The geocoder may return null when nothing was found.
            if (!resultList.isNullOrEmpty()) {
                val address = resultList[0]
                val googleMap = mapFragment.googleMap
                if (googleMap != null) {
                    try {
                        googleMap.clear()
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                }
                mapFragment.moveCamera(
                    address.latitude,
                    address.longitude
                )
                mapFragment.addressData = AddressData(
                    address.latitude,
                    address.longitude,
                    searchStr
                )
            }
        }
        // Returning false leaves the action unconsumed, so the keyboard's default handling still
        // runs.
        return false
    }
}
