/*
 * No-argument callback that calls navigateUp on the detail fragment's NavController.
 */
package app.history.event

import androidx.navigation.fragment.findNavController
import com.jalrolix.vht.device_vhome.ui.history.DetailEventFragment

internal class NavigateUpAction(
    private val fragment: DetailEventFragment,
) : Function0<Unit> {

    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
