/*
 * Goes back to the home screen when the done button is clicked, ignoring clicks that the fragment
 * reports as throttled.
 */
package app.addsensor.result

import android.view.View
import com.jalrolix.vht.main.ui.addSensor.result.ResultSensorFragment

class ResultDoneClickListener(
    private val fragment: ResultSensorFragment,
): View.OnClickListener {

    override fun onClick(v: View?) {
        if(fragment.isThrottled()) return

        fragment.navigation.goHome()
    }
}
