/*
 * A tap on the scene editor's panel, outside the scene-name input, closes the soft keyboard that
 * the input opened.
 */
package app.selronia.manage

import android.view.View
import app.device.control.ViewUtils
import com.jalrolix.vht.main.ui.smart_scene.manage.ManageSelroNiaFragment

class PanelLayoutClickListener(private val fragment: ManageSelroNiaFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        ViewUtils.hideKeyboard(fragment)
    }
}
