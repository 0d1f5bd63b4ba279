/*
 * Forwards a tap on a scene's switch to the adapter's onEnableScene callback, passing the scene
 * and the switch's checked state as read at tap time.
 */
package app.selronia.home

import android.view.View
import com.jalrolix.vht.main.model.smart_scene.SelroNia
import app.ui.binding3.SwitchSettingBinding

class SceneEnableClickListener(
    private val adapter: SceneAdapter,
    private val scene: SelroNia,
    private val binding: SwitchSettingBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.onEnableScene.invoke(scene, binding.toggleSwitch.isChecked)
    }
}
