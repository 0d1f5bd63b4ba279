/*
 * Binds smart scenes from the differ list into four-icon rows. bindViews fills in the name, a
 * fixed click-condition icon and up to two action icons. updateViews attaches the listeners. Both
 * read the item at the same position of currentList, and each action icon is looked up
 * through the scene against the devices list.
 */
package app.selronia.home

import app.ui.adapter.BindingAdapter
import app.device.control.hide
import app.device.control.show
import app.ui.binding3.FourIconRowBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.smart_scene.SelroNia

class TapToRunSceneAdapter(
    val onEditScene: (SelroNia) -> Unit,
    val onClickScene: (SelroNia) -> Unit,
) : BindingAdapter<SelroNia, FourIconRowBinding>() {
    /**
     * Passed to firstActionIcon and lastActionIcon when the action icons are resolved.
     */
    val devices = ArrayList<DeviceDataResponse>()

    override fun getLayoutRes(): Int = R.layout.item_onclick_scene

    override fun updateViews(holder: BindingViewHolder, position: Int) {
        val item = currentList[position]
        holder.binding.root.setOnClickListener(SceneItemEnableListener(this, item))
        holder.binding.ivFirst.setOnClickListener(SceneItemClickListener(this, item))
    }

    override fun bindViews(holder: BindingViewHolder, position: Int) {
        val item = currentList[position]
        holder.binding.run {
            tvValue.text = item.name
            ivFourth.show()
            ivFourth.setImageResource(R.drawable.ic_click)
            val iconFirst = item.firstActionIcon(devices)
            // Each branch sets visibility as well as the image, because rows are reused and could
            // keep an earlier scene's state. A null icon hides its view.
            if (iconFirst == null) ivThird.hide()
            else {
                ivThird.show()
                ivThird.setImageResource(iconFirst)
            }
            val iconLast = item.lastActionIcon(devices)
            if (iconLast == null) llContent.hide()
            else {
                llContent.show()
                ivSecond.setImageResource(iconLast)
            }
        }
    }
}
