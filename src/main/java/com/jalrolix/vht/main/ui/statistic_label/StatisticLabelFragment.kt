/*
 * Shows label statistics on a chart screen. observeViewModel styles the chart, then launches a
 * coroutine that fetches the statistics from the view model's repository and stores the result in
 * its statistics LiveData. setupData attaches a StatisticLabelObserver to that LiveData for the
 * view's lifecycle, so each stored result reaches the observer. The toolbar's left button
 * navigates up unless isThrottled() returns true.
 */
package com.jalrolix.vht.main.ui.statistic_label

import android.graphics.Color
import app.ui.binding3.AbstractBarChartBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.navigation.ScreenCallbacks
import app.hilt.statisticlabel.StatisticLabelBaseFragment
import app.hilt.statisticlabel.StatisticLabelObserver
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.formatter.ValueFormatter
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.dataset.Label
import javax.inject.Inject
import kotlinx.coroutines.launch

class StatisticLabelFragment : StatisticLabelBaseFragment<AbstractBarChartBinding, BaseViewModel>() {

    private val viewModel: StatisticLabelViewModel by viewModels()

    @Inject lateinit var mainNavigation: ScreenCallbacks

    override fun getLayoutId(): Int = R.layout.fragment_statistic_label

    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            if (!isThrottled()) {
                mainNavigation.navigateUp()
            }
        }
    }

    override fun setupData() {
        viewModel.statistics.observe(viewLifecycleOwner, StatisticLabelObserver(this))
    }

    override fun createViewModel(): BaseViewModel = viewModel

    override fun observeViewModel() {
        super.observeViewModel()
        setupChartStyle()
        // Load the label statistics in the view model's scope
        val model = viewModel
        // viewModelScope ties the request to the view model, so it is cancelled when the view
        // model is cleared, not when the fragment's view is destroyed.
        model.viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so assigning value directly is allowed
            // here.
            model.statistics.value = model.datasetRepository.getDatasetStatistic()
        }
    }

    private fun setupChartStyle() {
        binding.chart.apply {
            setNoDataText("Không có dữ liệu")
            setBackgroundColor(Color.TRANSPARENT)

            // Disable unnecessary axes
            axisRight.isEnabled = false
            legend.isEnabled = false

            setDrawBorders(false)
            description.isEnabled = false
            xAxis.apply {
                // Puts the x-axis labels along the top edge, drawn inside the chart area.
                position = XAxis.XAxisPosition.TOP_INSIDE
                setDrawGridLines(false)
                setDrawAxisLine(true)
            }

            // Y-Axis
            axisLeft.setDrawGridLines(false)

            // Interaction
            isDragEnabled = true
            // Only horizontal pinch-zoom is allowed, so the y range stays fixed while the user
            // scrolls and zooms along x.
            isScaleYEnabled = false
            isScaleXEnabled = true
            // Legend
            legend.isEnabled = true
        }
    }

    companion object {
        private const val DEFAULT_ID = 0
    }

    inner class LabelValueFormatter(
        val labels: List<Label>
    ) : ValueFormatter() {
        /**
         * The float is truncated to an index, so 2.7 reads labels[2]; any value outside 0 until
         * labels.size throws IndexOutOfBoundsException.
         */
        override fun getFormattedValue(value: Float): String? {
            return labels[value.toInt()].value
        }
    }
}
