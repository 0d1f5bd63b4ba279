/*
 * An on/off switch for a device or one of its gangs. The device's reported state is set with
 * setIsChecked, which tells no one; a tap that flips the switch is reported to the listener, and
 * further taps are ignored until the delay given with the listener has passed, so a device is not
 * sent a burst of commands.
 */
package com.jalrolix.vht.core.utils.custom;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DelaySwitch extends SwitchCompat {
    @Nullable
    private Function1<Boolean, Unit> onDelayedCheckedChange;
    private long delayMillis;
    private long lastChangeAt;
    private boolean settingState;

    public DelaySwitch(Context context) {
        this(context, null);
    }

    public DelaySwitch(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOnCheckedChangeListener((button, isChecked) -> {
            if (settingState || onDelayedCheckedChange == null) return;
            lastChangeAt = SystemClock.elapsedRealtime();
            onDelayedCheckedChange.invoke(isChecked);
        });
    }

    /**
     * Shows the state the device reported, without calling the listener.
     */
    public void setIsChecked(boolean checked) {
        settingState = true;
        setChecked(checked);
        settingState = false;
    }

    public void setOnDelayedCheckedChangeListener(long delayMillis, @Nullable Function1<Boolean, Unit> listener) {
        this.delayMillis = delayMillis;
        this.onDelayedCheckedChange = listener;
    }

    /**
     * A tap within the delay after the last reported change leaves the switch as it is.
     */
    @Override
    public boolean performClick() {
        if (lastChangeAt != 0 && SystemClock.elapsedRealtime() - lastChangeAt < delayMillis) return false;
        return super.performClick();
    }
}
