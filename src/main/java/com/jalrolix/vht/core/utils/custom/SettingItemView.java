/*
 * One row of a camera's settings screen: a FrameLayout holding item_common_info (the setting's
 * name, a text with its current value, an arrow, and a switch for settings that are on or off;
 * the layout gives the name and whether the row is a switch).
 * The screen reads and sets the switch, listens to its taps, and writes the value text.
 */
package com.jalrolix.vht.core.utils.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;

import com.jalrolix.VTHome.R;

import ui.binding.SettingItemBaseBinding;

public class SettingItemView extends FrameLayout {
    private final SettingItemBaseBinding binding;

    public SettingItemView(Context context) {
        this(context, null);
    }

    public SettingItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_common_info, this, true);
        // The layout names the row (android:text); a setting that is on or off (android:checkable)
        // shows its switch, any other its arrow.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text, android.R.attr.checkable});
        binding.settingTitle.setText(a.getText(0));
        binding.toggleButton.setVisibility(a.getBoolean(1, false) ? VISIBLE : GONE);
        binding.arrowIcon.setVisibility(a.getBoolean(1, false) ? GONE : VISIBLE);
        a.recycle();
    }

    public TextView getTvValueSetting() {
        return binding.settingValue;
    }

    public SwitchCompat getToggleButton() {
        return binding.toggleButton;
    }
}
