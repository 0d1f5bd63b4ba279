/*
 * No-argument callback that passes the detail fragment to j0.p.a.i and calls p() on the result.
 */
package app.history.event

import com.jalrolix.vht.device_vhome.ui.history.DetailEventFragment

internal class NavigateUpAction(
    private val fragment: DetailEventFragment,
) : Function0<Unit> {

    override fun invoke() {
        j0.p.a.i(fragment).p()
    }
}
