/*
 * Decides the next add-camera step once the location check reports whether it is open; a false
 * value does nothing. The fragment's state, set by checkInternetCamera, picks the path: state 1
 * continues to onLocationReady, and any other state goes to onLocationCheckFailed.
 */
package app.addcamera

import android.content.Intent
import android.location.LocationManager
import android.os.Build
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.addcamera.CheckInformationCameraFragment
import io.reactivex.functions.Consumer

internal class LocationStateConsumer(private val fragment: CheckInformationCameraFragment) :
    Consumer<Boolean> {

    override fun accept(isOpen: Boolean) {
        if (isOpen) {
            if (fragment.state == 1) {
                val locationManager =
                    fragment.requireContext().getSystemService("location") as LocationManager
                // From API 28 the GPS provider must also be on; otherwise a dialog offers the
                // location settings screen and no navigation happens, while older versions skip
                // this check.
                if (Build.VERSION.SDK_INT >= 28 && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    AlertErrorDialog.getOrCreate(fragment.requireContext(), -1).apply {
                        showDialog()
                        setTitleRes(R.string.string_tv_open_location_gps)
                        showConfirmButton()
                        setOnPositivePressed {
                            fragment.requireContext().startActivity(
                                Intent("android.settings.LOCATION_SOURCE_SETTINGS")
                            )
                            it.dismiss()
                        }
                    }
                } else {
                    fragment.cameraNavigation.onLocationReady(null)
                }
                return
            }
            fragment.cameraNavigation.onLocationCheckFailed(null)
        }
    }
}
