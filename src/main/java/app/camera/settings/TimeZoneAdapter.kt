/*
 * Shows time zones as rows with an offset subtitle and a cleaned-up name, showing a check mark
 * only on the row whose tzValue matches the selected id. setTimeZones replaces the list and
 * setSelectedItem moves the mark; both redraw every row. Row taps go through a listener built from
 * the holder and its zone.
 */
package app.camera.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TimeZoneItemBaseBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device.model.camera.TimeZone

class TimeZoneAdapter(
    context: Context,
    private val onClickListener: ((TimeZone) -> Unit)
) : RecyclerView.Adapter<TimeZoneViewHolder>() {

    private val layoutInflater by lazy {
        LayoutInflater.from(context)
    }

    private var selectedItem: String = ""
    private val mData = ArrayList<TimeZone>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TimeZoneViewHolder {

        val binding = DataBindingUtil.inflate<TimeZoneItemBaseBinding>(
            layoutInflater, R.layout.item_time_zone, parent, false
        )

        return TimeZoneViewHolder(binding, onClickListener)
    }

    override fun onBindViewHolder(holder: TimeZoneViewHolder, position: Int) {
        val item = mData[position]
        val selectedItem = selectedItem

        with(holder.binding) {
            tvSubtitle.text = item.tzValue
            // Strips parentheses, then the offset text: "(GMT+07:00) Bangkok" with tzValue
            // "GMT+07:00" becomes " Bangkok", keeping the leading space.
            tvTitle.text = item.disPlayName.replace("(", "").replace(")", "")
                .replace(item.tzValue, "")
            viewDivider.setOnClickListener(TimeZoneClickListener(holder, item))
            // Hidden rather than unchecked, and set on every bind since holders are recycled.
            cbSelect.visibility = if (selectedItem == item.tzValue) View.VISIBLE else View.GONE

        }

    }

    fun setTimeZones(data: List<TimeZone>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    fun setSelectedItem(idItem: String) {
        selectedItem = idItem
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mData.size
}
