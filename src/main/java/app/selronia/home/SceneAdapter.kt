/*
 * Lists automation scenes, one row per scene with its name, condition and action icons and an
 * enable switch. updateViews wires the row's taps to the constructor callbacks. bindViews fills
 * the row from the scene, using the devices list that SceneListObserver refills before each
 * submitList.
 */
package app.selronia.home

import app.ui.adapter.BindingAdapter
import app.ui.binding3.SwitchSettingBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.smart_scene.SelroNia
import app.device.control.ViewUtils

class SceneAdapter(
    val onEditScene: (scene: SelroNia) -> Unit,
    val onEnableScene: (scene: SelroNia, enabled: Boolean) -> Unit
) : BindingAdapter<SelroNia, SwitchSettingBinding>() {

    /**
     * Devices used to look up the icons; the adapter never fills this list itself.
     */
    val devices = mutableListOf<DeviceDataResponse>()

    override fun getLayoutRes(): Int = R.layout.item_auto_scene

    override fun updateViews(holder: BindingViewHolder, position: Int) {
        val scene = currentList[position]

        holder.binding.apply {
            // A row tap goes to onEditScene and a switch tap goes to onEnableScene, both with the
            // scene at this position.
            root.setOnClickListener(SceneEditClickListener(this@SceneAdapter, scene))
            toggleSwitch.setOnClickListener(SceneEnableClickListener(this@SceneAdapter, scene, this))
        }

    }

    override fun bindViews(holder: BindingViewHolder, position: Int) {
        val scene = currentList[position]
        with(holder) {
            binding.apply {
                tvCountry.text = scene.name
                // Each icon lookup that returns null hides its view, so a scene without conditions
                // or actions shows no empty icons.
                scene.firstConditionIcon(devices)?.let { condition ->
                    ViewUtils.show(ivFourth)
                    ivFourth.setImageResource(condition)
                } ?: ViewUtils.hide(ivFourth)

                scene.lastConditionIcon(devices)?.let { condition ->
                    ViewUtils.show(llSecond)
                    ivSecond.setImageResource(condition)
                } ?: ViewUtils.hide(llSecond)

                scene.firstActionIcon(devices)?.let { icon ->
                    ViewUtils.show(ivThird)
                    ivThird.setImageResource(icon)
                } ?: ViewUtils.hide(ivThird)

                scene.lastActionIcon(devices)?.let { icon ->
                    ViewUtils.show(llFirst)
                    ivFirst.setImageResource(icon)
                } ?: ViewUtils.hide(llFirst)

                // On every bind, the switch is reset to the scene's saved status.
                toggleSwitch.isChecked = scene.status
            }
        }
    }

}
