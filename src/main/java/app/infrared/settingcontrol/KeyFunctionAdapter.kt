/*
 * Binds a list of IR key entries to cards inflated from item_setting_control. The owner fills the
 * public items list and notifies the adapter itself. Each view holder gets the click and delete
 * callbacks, and every bind wires the row and the icon to listener objects that carry the holder,
 * position and item.
 */
package app.infrared.settingcontrol

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.CardItemBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.IrDataResponse

class KeyFunctionAdapter(
    private val context: Context,
    private val onItemClick: (Int, IrDataResponse) -> Unit,
    private val onItemDelete: (Int, IrDataResponse) -> Unit
) : RecyclerView.Adapter<IrDataViewHolder>() {

    private val layoutInflater by lazy { LayoutInflater.from(context) }
    var items = ArrayList<IrDataResponse>()

    override fun onBindViewHolder(
        holder: IrDataViewHolder,
        position: Int
    ) = with(holder) {
        val item = items[position]
        // Falls back to btnName when name is null, empty or only whitespace, so a name of " "
        // shows btnName.
        binding.titleText.text = if (item.name.isNullOrBlank()) {
            item.btnName
        } else {
            item.name
        }
        // Only the btnType values "main" and "sub" get a label; any other value, including null,
        // leaves the description empty.
        binding.descriptionText.text = when(item.btnType) {
            "main" -> context.getText(R.string.main_keyboard)
            "sub" -> context.getText(R.string.extra_key)
            else -> ""
        }
        // INVISIBLE hides the swatch but keeps its space. Color.parseColor throws
        // IllegalArgumentException on a colour string it does not recognise.
        binding.cardView.visibility = if (item.btnColor.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        if (!item.btnColor.isNullOrEmpty()) {
            binding.arrowIcon.setColorFilter(Color.parseColor(item.btnColor))
        }

        // Listeners are set on every bind so that a recycled holder never keeps the previous
        // item's listeners.
        binding.rootLayout.setOnClickListener(ItemClickListener(this, position, item))
        binding.iconView.setOnClickListener(ItemActionListener(this, position, item))

        // The action button is only offered when the code differs from its backup
        if (item.backUp == item.IRCode) {
            // Visibility and clickability are both set in each branch so that a recycled holder
            // does not carry over the previous row's state.
            binding.iconView.visibility = View.INVISIBLE
            binding.iconView.isClickable = false
        } else {
            binding.iconView.visibility = View.VISIBLE
            binding.iconView.isClickable = true
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = IrDataViewHolder(
        DataBindingUtil.inflate<CardItemBinding>(
            layoutInflater, R.layout.item_setting_control, parent, false, null
        ), onItemClick, onItemDelete
    )

    override fun getItemCount() = items.size
}
