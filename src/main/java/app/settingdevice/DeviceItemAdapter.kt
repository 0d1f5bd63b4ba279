/*
 * Shows ItemSettingDevice rows in a RecyclerView, each row inflated from SettingItemBaseBinding.
 * The adapter keeps its own list of items. setItems replaces that list and updateItemContent edits
 * it in place, and both redraw the whole list. The click and toggle callbacks given to the
 * constructor go to every DeviceViewHolder, and each bind attaches new listeners that carry the
 * item at that position.
 */
package app.settingdevice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.binding.SettingItemBaseBinding

class DeviceItemAdapter(
    val context: Context,
    private val onClickListener: (ItemSettingDevice) -> Unit,
    private val onToggleSwitchListener: (ItemSettingDevice, Boolean) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<ItemSettingDevice>()
    private val layoutInflater by lazy { LayoutInflater.from(context) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DeviceViewHolder(
            binding = SettingItemBaseBinding.inflate(
                layoutInflater,
                parent,
                false
            ),
            onClickListener,
            onToggleSwitchListener
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DeviceViewHolder).apply {
            val itemHandler = items[position]
            // setting name
            binding.settingTitle.text = itemHandler.name
            // setting value
            binding.settingValue.text = itemHandler.content
            // setting toggle
            when (itemHandler.type) {
                "ON_OFF_NOTIFY" -> {
                    // ON_OFF_NOTIFY and SETTING_CURTAINS rows show the switch and hide the value
                    // text and arrow; every other type shows the value and arrow instead.
                    binding.toggleButton.visibility = View.VISIBLE
                    binding.settingValue.visibility = View.GONE
                    binding.arrowIcon.visibility = View.GONE
                }
                "SETTING_CURTAINS" -> {
                    binding.toggleButton.visibility = View.VISIBLE
                    binding.settingValue.visibility = View.GONE
                    binding.arrowIcon.visibility = View.GONE
                }
                else -> {
                    binding.toggleButton.visibility = View.GONE
                    binding.settingValue.visibility = View.VISIBLE
                    binding.arrowIcon.visibility = View.VISIBLE
                }
            }
            // setting switch state
            binding.toggleButton.isChecked = itemHandler.isChecked
            // Listeners are reattached on every bind because holders are recycled; otherwise a
            // reused holder would report the item it showed before.
            binding.itemLayout.setOnClickListener(ItemClickListener(this, itemHandler))
            binding.toggleButton.setOnClickListener(SwitchClickListener(this, itemHandler))
        }
    }

    fun setItems(data: List<ItemSettingDevice>) {
        // Copies the given list into the adapter's own list, so later changes to the caller's list
        // only appear after another setItems call.
        this.items.clear()
        this.items.addAll(data)
        notifyDataSetChanged()
    }

    fun updateItemContent(type: String, content: String) {
        // Only the first item with a matching type is changed; if none matches, nothing changes,
        // but the list is still redrawn.
        items.find { it.type == type }?.let {
            it.content = content
        }
        notifyDataSetChanged()
    }
}
