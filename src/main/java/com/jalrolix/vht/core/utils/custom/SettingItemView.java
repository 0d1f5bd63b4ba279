/*
 * One row of a camera's settings screen: a FrameLayout holding item_common_info (the setting's
 * name, a text with its current value, an arrow, and a switch for settings that are on or off).
 * The screen reads and sets the switch, listens to its taps, and writes the value text.
 */
package com.jalrolix.vht.core.utils.custom;

import android.content.Context;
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
    }

    public TextView getTvValueSetting() {
        return binding.settingValue;
    }

    public SwitchCompat getToggleButton() {
        return binding.toggleButton;
    }
}
