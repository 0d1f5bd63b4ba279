package account.info

import androidx.recyclerview.widget.RecyclerView
import app.account.model.ItemAccountInfo
import app.ui.binding2.SettingItemBaseBinding

/**
 * ViewHolder for account information items
 */
class AccountInfoViewHolder(
    val binding: SettingItemBaseBinding,
    val listener: (ItemAccountInfo) -> Unit
) : RecyclerView.ViewHolder(binding.root)
