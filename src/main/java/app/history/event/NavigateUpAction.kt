/*
 * No-argument callback that pops the detail fragment's NavController back stack.
 */
package app.history.event

import androidx.navigation.fragment.findNavController
import com.jalrolix.vht.device_vhome.ui.history.DetailEventFragment

internal class NavigateUpAction(
    private val fragment: DetailEventFragment,
) : Function0<Unit> {

    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
