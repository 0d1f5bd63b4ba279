/*
 * Lists date-format options with a check box, marking the row whose id equals selectedValue. Each
 * row's divider view gets a click listener built from the holder and its option, and the holder
 * carries the callback supplied at construction.
 */
package app.camera.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.device.control.DateFormatOption
import app.ui.binding.ItemBaseBinding
import com.jalrolix.VTHome.R

class TimeFormatAdapter(
    context: Context,
    private val onClickListener: (DateFormatOption) -> Unit
) : RecyclerView.Adapter<TimeFormatViewHolder>() {

    private val layoutInflater by lazy {
        LayoutInflater.from(context)
    }

    val items = ArrayList<DateFormatOption>()

    /**
     * Callers must call notifyDataSetChanged after changing this, since assigning it does not
     * refresh rows.
     */
    var selectedValue = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TimeFormatViewHolder {

        val binding = DataBindingUtil.inflate<ItemBaseBinding>(
            layoutInflater, R.layout.item_time_format, parent, false
        )

        return TimeFormatViewHolder(binding, onClickListener)
    }

    override fun onBindViewHolder(holder: TimeFormatViewHolder, position: Int) {
        val item = items[position]
        val selectedValue = selectedValue

        with(holder.binding) {
            tvTitle.text = item.title
            viewDivider.setOnClickListener(DataClickListener(holder, item))
            // Set on every bind because recycled holders keep the previous row's check state.
            cbSelect.isChecked = selectedValue == item.id
        }
    }

    override fun getItemCount(): Int = items.size

}
