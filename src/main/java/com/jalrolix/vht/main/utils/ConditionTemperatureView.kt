/*
 * Compound view for choosing a comparison operator from tabs and a threshold value from a seek
 * bar. It starts hidden and appears on the first setConditions call. Callers read the choice back
 * through the two getters.
 */
package com.jalrolix.vht.main.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.device.control.hide
import app.device.control.show
import app.ui.binding3.ConditionTemperatureHumidityBaseBinding
import com.google.android.material.tabs.TabLayout
import com.jalrolix.VTHome.R

class ConditionTemperatureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {
    private lateinit var binding: ConditionTemperatureHumidityBaseBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(this.context),
            R.layout.layout_condition_temperature_humidity,
            this,
            true
        )
        // The view takes space only after setConditions shows it.
        this.binding.root.hide()
    }

    fun setConditions(
        operators: List<String>,
        selectedOperatorIndex: Int,
        maxValue: Int,
        currentProgress: Int,
        subfix: String
    ) {
        this.binding.root.show()

        // Clearing the tabs first stops repeated calls from piling up duplicates.
        binding.tabSeekBar.removeAllTabs()
        operators.forEach { operator ->
            val tab: TabLayout.Tab =
                this.binding.tabSeekBar.newTab()
            tab.text = operator
            this.binding.tabSeekBar.addTab(
                tab,
                this.binding.tabSeekBar.tabCount == 0
            )
        }
        // An out-of-range index yields null, so the first tab stays selected.
        this.binding.tabSeekBar.getTabAt(selectedOperatorIndex)?.select()

        // The listener is replaced on each call. It only mirrors progress into the number label.
        this.binding.seekBarBrightness.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                binding.tvBrightnessNumber.text = progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Do nothing
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Do nothing
            }
        })
        binding.tvPercent0.text = "0$subfix"
        binding.tvPercent100.text = "$maxValue$subfix"
        // Max is set before progress so progress is not clamped to the old max. For example, with
        // old max 100, a new max of 200 and progress 150, setting progress first would store 100.
        // Setting progress also fires the listener above, which updates the number label.
        binding.seekBarBrightness.max = maxValue
        binding.seekBarBrightness.progress = currentProgress
        binding.tvBrightnessIcon.text = subfix
    }

    /**
     * Returns -1 when no tab is selected, for example when operators is empty.
     */
    fun getSelectedOperatorIndex() = binding.tabSeekBar.selectedTabPosition
    fun getCurrentProgress() = binding.seekBarBrightness.progress
}
