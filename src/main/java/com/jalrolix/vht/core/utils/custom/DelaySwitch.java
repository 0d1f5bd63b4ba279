/*
 * An on/off switch for a device or one of its gangs: a FrameLayout holding layout_delay_switch.
 * The device's reported state is set with setIsChecked, which tells no one; a tap that flips the
 * switch is reported to the listener, and further taps are ignored until the delay given with the
 * listener has passed, so a device is not sent a burst of commands.
 */
package com.jalrolix.vht.core.utils.custom;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalrolix.VTHome.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.binding.SwitchItemBaseBinding;

public class DelaySwitch extends FrameLayout {
    private final SwitchItemBaseBinding binding;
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
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_delay_switch, this, true);
        binding.toggle.setOnCheckedChangeListener((button, isChecked) -> {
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
        binding.toggle.setChecked(checked);
        settingState = false;
    }

    public void setOnDelayedCheckedChangeListener(long delayMillis, @Nullable Function1<Boolean, Unit> listener) {
        this.delayMillis = delayMillis;
        this.onDelayedCheckedChange = listener;
    }

    /**
     * Within the delay after the last reported change, touches stop here and the switch stays as
     * it is.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return holding();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return holding() || super.onTouchEvent(event);
    }

    private boolean holding() {
        return lastChangeAt != 0 && SystemClock.elapsedRealtime() - lastChangeAt < delayMillis;
    }
}
