/*
 * Navigates onward, passing the device serial and the cloud packages currently shown by the
 * adapter; throttled clicks do nothing.
 */
package app.ui.cloud

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.ipccamera.ui.registered_cloud.RegisteredCloudFragment
import java.util.ArrayList

class CloudConfirmClickListener(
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
                        // Wrapping currentList in a new ArrayList fits the bundle's ArrayList
                        // parameter and gives the bundle its own list object.
                        putParcelableArrayList(
                            "PARAM_LIST_CLOUD",
                            ArrayList(fragment.adapter.currentList),
                        )
                    },
                )
            }
        }
}
