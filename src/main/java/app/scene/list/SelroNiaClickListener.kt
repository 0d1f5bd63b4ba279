/*
 * Forwards a tap on a scene row to the adapter's onItemClick callback, along with the scene bound
 * to that row.
 */
package app.scene.list

import android.view.View
import com.jalrolix.vht.main.model.smart_scene.SelroNia

class SelroNiaClickListener(
    private val adapter: SelroNiaAdapter,
    private val scene: SelroNia
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onItemClick.invoke(scene)
    }
}
