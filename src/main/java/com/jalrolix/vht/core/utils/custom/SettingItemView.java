/*
 * One row of a camera's settings screen: a text that shows the setting's current value and a
 * switch for settings that are on or off. The screen reads and sets the switch, listens to its
 * taps, and writes the value text.
 */
package com.jalrolix.vht.core.utils.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

public class SettingItemView extends LinearLayout {
    private final TextView tvValueSetting;
    private final SwitchCompat toggleButton;

    public SettingItemView(Context context) {
        this(context, null);
    }

    public SettingItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tvValueSetting = new AppCompatTextView(context);
        addView(tvValueSetting, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        toggleButton = new SwitchCompat(context);
        addView(toggleButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getTvValueSetting() {
        return tvValueSetting;
    }

    public SwitchCompat getToggleButton() {
        return toggleButton;
    }
}
