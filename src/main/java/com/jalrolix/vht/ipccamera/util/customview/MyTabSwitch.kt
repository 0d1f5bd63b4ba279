/*
 * A two-tab toggle view that inflates a tab bar into itself and styles one tab as selected and the
 * other as unselected. Labels, colors, backgrounds and the starting tab come from styled XML
 * attributes, with defaults when they are absent. selectLeftTab and selectRightTab are the only
 * paths that restyle the tabs, and they keep isLeftSelected in step. Taps on each tab go to a
 * separate click-listener object that receives this view.
 */
package com.jalrolix.vht.ipccamera.util.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.common.AttrIds
import app.camera.binding.TabBarBinding
import app.network.ui.TabDeselectClickListener
import app.network.ui.TabSelectClickListener
import com.jalrolix.VTHome.R

class MyTabSwitch(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Optional receiver for tab changes; null when nothing is registered.
     */
    var listener: TabSwitchListener? = null

    fun setOnTabSwitchListener(listener: TabSwitchListener) {
        this.listener = listener
    }

    /**
     * Records which tab currently has the selected styling. It starts true, and init may change
     * it.
     */
    var isLeftSelected = true
    var selectedBackgroundRes = R.drawable.background_color_button
    var unselectedBackgroundRes = R.drawable.bgr_switch_tab
    /**
     * The text colors get defaults in init before the attributes can override them.
     */
    var selectedTextColor: Int
    var unselectedTextColor: Int

    lateinit var binding: TabBarBinding
    init {
        selectedTextColor = ContextCompat.getColor(context, R.color.color_white)
        unselectedTextColor = ContextCompat.getColor(context, R.color.color_4E4E4E)
        // With attachToRoot true, the layout's children become children of this LinearLayout.
        binding = DataBindingUtil.inflate<TabBarBinding>(
            LayoutInflater.from(context),
            R.layout.layout_tab_switch,
            this, true)
        // When the view is built in code with null attrs, all defaults stand and the left tab
        // starts selected.
        if (attrs != null) {
            // The numeric indexes below are positions in the AttrIds.cameraAttrs array.
            val ta = context.theme.obtainStyledAttributes(
                attrs,
                AttrIds.cameraAttrs,
                0, 0
            )
            isLeftSelected = ta.getBoolean(0, true)
            val tab1Text = ta.getString(2)
            val tab2Text = ta.getString(3)
            // Index 1 decides the starting tab when the layout sets it; a layout that omits it
            // keeps the one read at index 0.
            isLeftSelected = ta.getBoolean(1, isLeftSelected)
            binding.tab1Text.text = tab1Text
            binding.tab2Text.text = tab2Text
            selectedTextColor = ta.getColor(6, ContextCompat.getColor(context, R.color.color_white))
            unselectedTextColor = ta.getColor(7, ContextCompat.getColor(context, R.color.color_4E4E4E))
            selectedBackgroundRes = ta.getResourceId(4, R.drawable.background_color_button)
            unselectedBackgroundRes = ta.getResourceId(5, R.drawable.bgr_switch_tab)
            ta.recycle()
        }
        // Styling runs after the attributes are read, so the tabs use the resolved colors and
        // backgrounds.
        if (isLeftSelected) {
            selectLeftTab()
        } else {
            selectRightTab()
        }
        // The first tab's tap goes to the select listener and the second tab's to the deselect
        // listener, both given this view.
        binding.tab1Text.setOnClickListener(TabSelectClickListener(this))
        binding.tab2Text.setOnClickListener(TabDeselectClickListener(this))
    }
    /**
     * This needs binding to be inflated already. It sets the flag, then gives tab1 the selected
     * background and color and tab2 the unselected ones.
     */
    fun selectLeftTab() {
        isLeftSelected = true
        binding.tab1Text.setBackgroundResource(selectedBackgroundRes)
        binding.tab1Text.setTextColor(selectedTextColor)
        binding.tab2Text.setBackgroundResource(unselectedBackgroundRes)
        binding.tab2Text.setTextColor(unselectedTextColor)
    }

    /**
     * This mirrors selectLeftTab: tab2 takes the selected look and tab1 the unselected one.
     */
    fun selectRightTab() {
        isLeftSelected = false
        binding.tab2Text.setBackgroundResource(selectedBackgroundRes)
        binding.tab2Text.setTextColor(selectedTextColor)
        binding.tab1Text.setBackgroundResource(unselectedBackgroundRes)
        binding.tab1Text.setTextColor(unselectedTextColor)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Receives the new selection as a boolean, true for the left tab.
     */
    fun interface TabSwitchListener {
        fun onTabChanged(isLeftSelected: Boolean)
    }
}
