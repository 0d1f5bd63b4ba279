/*
 * Each long click starts a new DebugDialogTimer for the fragment and returns true, so the long
 * click is consumed.
 */
package app.devicehome.superhome.handlers

import android.view.View
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment

class LongClickListener(private val fragment: SuperHomeFragment) : View.OnLongClickListener {
    override fun onLongClick(v: View) = DebugDialogTimer(fragment).run { start(); true }
}
