/*
 * Builds a two-option toggle from an inflated pair of text views, with exactly one styled as
 * selected at a time. Construction reads labels, colors and backgrounds from XML attributes, then
 * applies the initial selection and wires a click listener to each text view. The two select
 * methods are the only code that changes firstSelected, and they restyle both views together.
 */
package com.jalrolix.vht.device.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.binding.TextPairBaseBinding
import app.device.listener.TabSwitchClickListener
import app.device.listener.TabSwitchReverseClickListener
import com.jalrolix.VTHome.R

class MyTabSwitch(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    companion object {
        const val DEFAULT_STYLE = 0
    }

    var listener: OnTabSwitchListener? = null
    /**
     * True while the title text view holds the selected style.
     */
    var firstSelected = true

    /**
     * These styles are applied only when a select method runs, so changing them after construction
     * takes effect at the next select call.
     */
    var selectedBackgroundRes = R.drawable.background_color_button
    var unselectedBackgroundRes = R.drawable.bgr_switch_tab

    var selectedTextColor =
        ContextCompat.getColor(context, R.color.color_white)
    var unselectedTextColor =
        ContextCompat.getColor(
            context,
            R.color.color_4E4E4E
        )

    /**
     * Inflated with attachToParent true, so the pair layout becomes this view's child.
     */
    var binding: TextPairBaseBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_tab_switch_2,
        this,
        true
    )

    init {
        // With no attributes, the defaults stay and firstSelected remains true, so the first tab
        // starts selected.
        if (attrs != null) {
            // Attributes are read by their index in the MyTabSwitch styleable
            val typedArray =
                context.theme.obtainStyledAttributes(attrs, R.styleable.MyTabSwitch, 0, 0)
            firstSelected = typedArray.getBoolean(0, true)
            val titleText = typedArray.getString(2)
            val contentText = typedArray.getString(3)
            // The attribute at index 1 decides the initial tab when the layout sets it; when it is
            // absent, the value from index 0 stands.
            firstSelected = typedArray.getBoolean(1, firstSelected)
            binding.titleText.text = titleText
            binding.contentText.text = contentText
            selectedTextColor = typedArray.getColor(
                6,
                ContextCompat.getColor(context, R.color.color_white)
            )
            unselectedTextColor = typedArray.getColor(
                7,
                ContextCompat.getColor(context, R.color.color_4E4E4E)
            )
            selectedBackgroundRes = typedArray.getResourceId(
                4,
                R.drawable.background_color_button
            )
            unselectedBackgroundRes = typedArray.getResourceId(
                5,
                R.drawable.bgr_switch_tab
            )
            typedArray.recycle()
        }
        // Runs after the attributes are read, so the initial styling uses any custom colors and
        // backgrounds.
        if (firstSelected) {
            selectFirstTab()
        } else {
            selectSecondTab()
        }
        binding.titleText.setOnClickListener(
           TabSwitchClickListener(this)
        )
        binding.contentText.setOnClickListener(
            TabSwitchReverseClickListener(this)
        )
    }

    /**
     * Both views are restyled on every call, so exactly one shows the selected look whichever tab
     * was active before.
     */
    fun selectFirstTab() {
        firstSelected = true
        binding.titleText.setBackgroundResource(selectedBackgroundRes)
        binding.titleText.setTextColor(selectedTextColor)

        binding.contentText.setBackgroundResource(unselectedBackgroundRes)
        binding.contentText.setTextColor(unselectedTextColor)
    }

    fun selectSecondTab() {
        firstSelected = false
        binding.contentText.setBackgroundResource(selectedBackgroundRes)
        binding.contentText.setTextColor(selectedTextColor)

        binding.titleText.setBackgroundResource(unselectedBackgroundRes)
        binding.titleText.setTextColor(unselectedTextColor)
    }

    interface OnTabSwitchListener {
        fun onSwitch(firstSelected: Boolean)
    }
}
