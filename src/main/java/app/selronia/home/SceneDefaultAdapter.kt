/*
 * Shows default scene templates in a grid, with a category heading at the start of each run of the
 * same type; tapping a tile's image passes that template to onCreateSceneDefault.
 */
package app.selronia.home

import app.device.control.ViewUtils
import app.ui.adapter.BindingAdapter
import app.ui.binding3.ImageTextGridBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.smart_scene.SelroNiaDefault

class SceneDefaultAdapter(val onCreateSceneDefault: (sceneDefault: SelroNiaDefault) -> Unit) :
    BindingAdapter<SelroNiaDefault, ImageTextGridBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_smart_scene_default

    override fun updateViews(holder: BindingViewHolder, position: Int) {
        val ssd = currentList[position]

        holder.binding.apply {
            imageIcon.setOnClickListener(SceneDefaultClickListener(this@SceneDefaultAdapter, ssd))
        }
    }

    override fun bindViews(holder: BindingViewHolder, position: Int) {
        val ssd = currentList[position]

        holder.binding.apply {
            // The heading appears on the first item and wherever the type differs from the item
            // before it, so the list must be grouped by type. For example, the types security,
            // security, ecosystem give headings at positions 0 and 2, and an unknown type gets the
            // fallback label.
            if (position == 0 || currentList[position - 1].type != ssd.type) {
                ViewUtils.show(text1)
                text1.text = when (ssd.type) {
                    "security" -> "An ninh an toàn"
                    "ecosystem" -> "Tiết kiệm năng lượng"
                    "convenient" -> "Tiện ích"
                    else -> "Khác"
                }
            } else {
                ViewUtils.hide(text1)
            }

            text4.text = ssd.name
            text2.text = ssd.description
            text3.text = ssd.example
        }
    }
}
