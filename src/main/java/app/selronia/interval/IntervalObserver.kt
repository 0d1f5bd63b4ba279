/*
 * Copies each emitted scene's interval into the fragment's weekday adapter, whose setter redraws
 * the day rows.
 */
package app.selronia.interval

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.model.smart_scene.SelroNia
import com.jalrolix.vht.main.ui.smart_scene.interval.IntervalFragment

class IntervalObserver(private val fragment: IntervalFragment) : Observer<SelroNia> {

  override fun onChanged(scene: SelroNia) {
    fragment.weekdayAdapter.interval = scene.interval
  }
}
