/*
 * Opens the next screen with the device serial and a snapshot of the adapter's current cloud list,
 * ignoring clicks while the fragment reports it is throttled.
 */
package app.ui.cloud

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.ipccamera.ui.registered_cloud.RegisteredCloudFragment
import java.util.ArrayList

class CloudSelectClickListener(
    private val fragment: RegisteredCloudFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
            if (!fragment.isThrottled()) {
                fragment.navigation.navigate(
                    Bundle().apply {
                        putString(
                            "PARAM_DEVICE_SERIAL",
                            fragment.deviceSerial,
                        )
                        // currentList is copied because putParcelableArrayList takes an ArrayList,
                        // and its items must be Parcelable.
                        putParcelableArrayList(
                            "PARAM_LIST_CLOUD", ArrayList(fragment.adapter.currentList),
                        )
                    },
                )
            }
        }
}
