/*
 * Keeps the chosen home's scene list observed for as long as MainActivity lives. The scene tab and
 * the home page draw the list themselves, so the activity does nothing with each value.
 */
package app.di.activity

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.model.smart_scene.SelroNia
import com.jalrolix.vht.smarthome.dev.ui.main.MainActivity

class SceneTabObserver(@Suppress("unused") private val activity: MainActivity) : Observer<MutableList<SelroNia>> {
    override fun onChanged(value: MutableList<SelroNia>) {
    }
}
