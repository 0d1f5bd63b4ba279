/*
 * Opens the scene-creation screen when the create control is clicked, passing a new empty
 * SelroNia under PARAM_SMART_SCENE so creation starts from a blank scene, and ignores clicks
 * while the fragment is throttled.
 */
package app.selronia.home.listeners

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.main.model.smart_scene.SelroNia
import com.jalrolix.vht.main.ui.smart_scene.home.SelroNiaFragment

class SceneCreateClickListener(private val fragment: SelroNiaFragment) : View.OnClickListener {

    companion object {
        private const val PARAM_SMART_SCENE = "PARAM_SMART_SCENE"
    }

    override fun onClick(v: View?) {
        if (fragment.isThrottled()) return

        fragment.navigation.navigateToSceneCreate(
            Bundle().apply { putParcelable(PARAM_SMART_SCENE, SelroNia()) }
        )
    }

}
