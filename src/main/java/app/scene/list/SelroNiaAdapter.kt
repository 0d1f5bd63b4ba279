/*
 * Shows smart scenes as rows that fill in only the name. Tapping a row passes its scene to the
 * onItemClick function given at construction.
 */
package app.scene.list

import app.ui.adapter.BindingAdapter
import ui.binding.SettingItemBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.smart_scene.SelroNia

class SelroNiaAdapter(val onItemClick: (SelroNia) -> Unit) :
    BindingAdapter<SelroNia, SettingItemBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.item_common_info
    }

    /**
     * A new listener is made on each call, so a tap always refers to the scene currently at this
     * position.
     */
    override fun updateViews(holder: BindingViewHolder, position: Int) {
        val scene = items[position]
        holder.binding.root.setOnClickListener(SelroNiaClickListener(this, scene))
    }

    override fun bindViews(holder: BindingViewHolder, position: Int) {
        val scene = items[position]
        holder.binding.settingTitle.text = scene.name
    }
}
