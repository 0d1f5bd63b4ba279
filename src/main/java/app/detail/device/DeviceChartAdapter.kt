/*
 * Renders each ItemCharData as a line chart in a RecyclerView row. onBindViewHolder turns the
 * item's data into one data set. Its x values are list indexes and its y values are each entry's
 * value parsed from text. It then configures the chart and assigns the data on every bind, because
 * rows are recycled.
 */
package app.detail.device

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.tuya.sdk.log.R
import com.jalrolix.vht.main.model.device.ItemCharData
import app.ui.binding3.ChartBinding

class DeviceChartAdapter : ListAdapter<ItemCharData, DeviceChartAdapter.ChartViewHolder>(
    object : DiffUtil.ItemCallback<ItemCharData>() {
        override fun areItemsTheSame(oldItem: ItemCharData, newItem: ItemCharData): Boolean {
            // Identity is plain equality, so a changed item does not match its old version.
            // DiffUtil treats it as one removal plus one insertion, and areContentsTheSame is only
            // reached for items that are already equal.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ItemCharData, newItem: ItemCharData): Boolean {
            return oldItem == newItem
        }
    }
) {

    class ChartViewHolder(val binding: ChartBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ChartViewHolder, position: Int) {
        with(holder) {
            val itemData = getItem(position)

            with(binding) {
                // A blank title, such as the empty title given to unknown keys, hides the title
                // view instead of leaving a gap.
                if (itemData.title.isNotBlank()) {
                    titleText.visibility = View.VISIBLE
                    titleText.text = itemData.title
                } else {
                    titleText.visibility = View.GONE
                }

                // Points are spaced by position in the list. Three readings land at x = 0, 1 and 2
                // in list order.
                val xValues = itemData.data.mapIndexed { index, item -> index }
                // Each value goes through toString and then toFloat, so the number 23 or the text
                // "23.5" become 23f and 23.5f. Text that is not a number throws
                // NumberFormatException during binding.
                val yValues = itemData.data.map { item ->
                    (item.value).toString().toFloat()
                }

                val values: ArrayList<Entry> = ArrayList()

                // Both lists come from the same data list and have equal length, so index pairing
                // never runs past either of them.
                for (i in 0 until xValues.size) {
                    val value: Entry = Entry(xValues[i].toFloat(), yValues[i].toFloat())
                    values.add(value)
                }

                val set1 = LineDataSet(values, null)
                set1.setColor(ContextCompat.getColor(holder.binding.root.context, R.color.colorAccent))
                set1.setDrawCircles(false)

                val lineData = LineData(set1)
                lineData.setDrawValues(false)

                chart.apply {
                    // The Vietnamese no-data text is shown when the chart has no entries to draw.
                    setNoDataText("Không có dữ liệu")
                    setBackgroundColor(Color.TRANSPARENT)
                    axisRight.isEnabled = false
                    legend.isEnabled = false
                    setDrawBorders(false)
                    description.isEnabled = false

                    xAxis.apply {
                        valueFormatter = ChartXAxisFormatter(position)
                        this.position = XAxis.XAxisPosition.BOTTOM
                        axisLineWidth = 2f
                        setDrawGridLines(false)
                        gridLineWidth = 1f
                        labelRotationAngle = 90f
                        setLabelCount(12)
                    }

                    axisLeft.apply {
                        axisLineWidth = 2f
                        gridLineWidth = 1f
                        setLabelCount(10)
                        setDrawGridLines(false)
                    }

                    // Dragging and horizontal zoom are on while vertical zoom is off, so the user
                    // can move along the index axis while the y scale stays fixed.
                    isDragEnabled = true
                    isScaleYEnabled = false
                    isScaleXEnabled = true
                    legend.isEnabled = true

                    // The data is assigned after all axis settings so the chart draws with them
                    // applied.
                    data = lineData
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChartViewHolder {
        val view = ChartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChartViewHolder(view)
    }

    // Returns an empty string for every axis value, so the x axis shows no label text whatever
    // value or row it is given.
    inner class ChartXAxisFormatter(type: Int) : ValueFormatter() {

        override fun getFormattedValue(value: Float): String {
            return ""
        }
    }
}
