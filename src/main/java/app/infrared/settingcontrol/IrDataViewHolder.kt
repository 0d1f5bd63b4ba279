package app.infrared.settingcontrol

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.CardItemBinding
import com.jalrolix.vht.main.model.home.IrDataResponse

// ViewHolder
class IrDataViewHolder(
    val binding: CardItemBinding,
    val onClickListener: (Int, IrDataResponse) -> Unit,
    val onDeleteListener: (Int, IrDataResponse) -> Unit,
) : RecyclerView.ViewHolder(binding.root)
