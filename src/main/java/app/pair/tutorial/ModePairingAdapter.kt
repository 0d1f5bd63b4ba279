/*
 * Shows pairing modes as check rows and marks the row whose type equals selectedType. setItems and
 * setSelectedType both rebind every row. The click callback goes to each holder at creation, and a
 * per-row listener on the divider view is made at bind time.
 */
package app.pair.tutorial

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.CheckItemBinding
import com.jalrolix.VTHome.R

class ModePairingAdapter(private val context: Context, private val onItemClick: (Int, ModePairingItem) -> Unit) : RecyclerView.Adapter<GuideItemHolder>() {

    private val inflater by lazy { LayoutInflater.from(context) }
    /**
     * This is the adapter's own list. setItems replaces its contents, so later changes to the
     * caller's list do not reach the rows.
     */
    private var items = arrayListOf<ModePairingItem>()
    @JvmField
    var selectedType = 0

    fun setItems(listItems: List<ModePairingItem>) {
        items.clear()
        items.addAll(listItems)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedType(type: Int) {
        this.selectedType = type
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: GuideItemHolder, position: Int) {
        val item = items[position]
        val selectedType = selectedType
        val type = item.type
        holder.binding.apply {
            titleText.text = item.name
            dividerView.setOnClickListener(GuideItemClickListener(holder, position, item))
            // With selectedType 2 and rows of types 1 and 2, only the second row is checked and
            // bold.
            checkBox.isChecked = selectedType == type
            // The selected mode is shown in bold
            titleText.typeface = ResourcesCompat.getFont(context, if (selectedType == type) R.font.gotham_bold else R.font.gotham_book)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideItemHolder {
        return GuideItemHolder(DataBindingUtil.inflate<CheckItemBinding>(inflater, R.layout.item_choose_mode_pairing, parent, false), onItemClick)
    }

    override fun getItemCount(): Int = items.size
}
