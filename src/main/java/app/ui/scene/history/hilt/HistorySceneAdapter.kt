/*
 * Shows scene history entries as four-text rows: a fixed label, the entry's date, its event name
 * and its time of day. The date and the time both come from the entry's time field, read as
 * seconds and formatted in the default time zone and locale. Both item callbacks compare whole
 * entries by equality, so a changed entry is replaced rather than updated in place.
 */
package app.ui.scene.history.hilt

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.FourTextBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.scene.HistoryScene
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.common.util.inflateBinding

class HistorySceneAdapter
    : ListAdapter<HistoryScene, HistorySceneAdapter.HistorySceneViewHolder>
    (object : DiffUtil.ItemCallback<HistoryScene>() {
        override fun areItemsTheSame(oldItem: HistoryScene, newItem: HistoryScene): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: HistoryScene, newItem: HistoryScene): Boolean {
            return oldItem == newItem
        }

    }){
    class HistorySceneViewHolder(val binding: FourTextBinding): RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: HistorySceneViewHolder, position: Int) {
        val scene = getItem(position)
        holder.binding.apply {
            // Times 1000 turns seconds into milliseconds, so a time of 60 becomes 60000 before the
            // Calendar formats it.
            rowTwo.text = scene.time.toLong().times(1000L).let { tmp ->
                val calendar = Calendar.getInstance()
                val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                calendar.timeInMillis = tmp
                formatter.format(calendar.time)
            }

            // The same instant is formatted again, this time as hours, minutes and seconds on a
            // 24-hour clock.
            rowFour.text = scene.time.toLong().times(1000L).let { tmp ->
                val calendar = Calendar.getInstance()
                val formatter = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                calendar.timeInMillis = tmp
                formatter.format(calendar.time)
            }
            rowOne.text = "Ngữ cảnh"
            rowThree.text = scene.eventName
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistorySceneViewHolder {
        // Inflates the item_detail_device layout against the parent. The false flag keeps the row
        // unattached, since RecyclerView adds rows itself.
        return HistorySceneViewHolder(inflateBinding(
            parent,
            "parent",
            R.layout.item_detail_device,
            parent,
            false,
            "inflate(\n            Lay\u2026          false\n        )"
        ) as FourTextBinding)
    }
}
