/*
 * Draws dataset-statistics results on the fragment's bar chart binding. On a success result it
 * keeps only labels with a non-blank value, builds one entry per label from its index and count,
 * and puts them into chart data. It then sets the chart's data and its x-axis formatter and count
 * from that same filtered list, so each position lines up with its label.
 */
package app.hilt.statisticlabel

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import app.ui.resource.Resource

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.tuya.sdk.log.R
import com.jalrolix.vht.main.model.dataset.DatasetStatisticResponse
import com.jalrolix.vht.main.ui.statistic_label.StatisticLabelFragment

class StatisticLabelObserver(
    private val fragment: StatisticLabelFragment
) : Observer<Any?> {

    override fun onChanged(value: Any?) {

        // A value that is not a Resource throws ClassCastException here.
        val result = value as Resource<*>
        // Any state other than Success leaves the chart as it was.
        when (result) {
            is Resource.SuccessResult<*> -> {
                // Labels without a value are left out of the chart
                val labels = (result.data!! as DatasetStatisticResponse).labels
                    .filter { item ->
                        item.value.isNotBlank()
                    }

                // The x of each entry is its index in the filtered list. For example, if the
                // second of three labels is blank, the third label gets x 1.
                val entries = ArrayList<Entry>(labels.size)
                labels.forEachIndexed { index, label ->
                    entries.add(Entry(index.toFloat(), label.count.toFloat()))
                }
                val lineDataSet = LineDataSet(entries, null)
                lineDataSet.setColor(
                    ContextCompat.getColor(fragment.requireContext(), R.color.colorAccent)
                )
                val data = LineData(lineDataSet)
                data.setDrawValues(true)

                fragment.binding.chart.setData(data)
                fragment.binding.chart.invalidate()
                fragment.binding.chart.xAxis.valueFormatter = fragment.LabelValueFormatter(labels)
                fragment.binding.chart.xAxis.setLabelCount(labels.size)
            }
            else -> {}
        }
    }
}
