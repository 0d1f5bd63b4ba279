/*
 * Shows account-setting rows from the mutable items list. The adapter's onItemClick callback is
 * handed to every holder, and ItemClickListener calls it with the bound item when a row is tapped.
 */
package account.info

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.account.model.ItemAccountInfo
import app.ui.binding2.SettingItemBaseBinding

/**
 * RecyclerView adapter for account information items
 */
class AccountInfoAdapter(
    private val onItemClick: (ItemAccountInfo) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemCount reads this list's size directly, and the property has no custom setter.
     */
    var items: MutableList<ItemAccountInfo> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SettingItemBaseBinding.inflate(inflater, parent, false)
        return AccountInfoViewHolder(binding, onItemClick)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AccountInfoViewHolder

        // A position past the end of the list leaves the row unbound instead of throwing.
        if (position < items.size) {
            val item = items[position]

            // Set icon and text
            viewHolder.binding.settingIcon.setImageResource(item.iconRes)

            // Set error icon if applicable
            if (item.errorIconRes != -1) {
                // An errorIconRes of -1 means no error icon, so the image view is cleared.
                viewHolder.binding.errorIcon.setImageResource(item.errorIconRes)
            } else {
                viewHolder.binding.errorIcon.setImageDrawable(null)
            }

            viewHolder.binding.nameText.text = item.name
            // The note is hidden for null or empty errorText: "" gives GONE, while "x" gives
            // VISIBLE.
            viewHolder.binding.noteText.visibility = if (item.errorText.isNullOrEmpty()) View.GONE else View.VISIBLE
            viewHolder.binding.noteText.text = item.errorText
            viewHolder.binding.descriptionText.text = item.description

            // Set click listener
            viewHolder.binding.root.setOnClickListener(ItemClickListener(viewHolder, item))
        }
    }
}
