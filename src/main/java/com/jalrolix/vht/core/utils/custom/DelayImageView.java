/*
 * The icon of one gang of a switch device: it shows the gang's power as its activated state. A tap
 * flips that state and reports the new one to the toggle listener; further taps are ignored until
 * the delay given with the listener has passed.
 */
package com.jalrolix.vht.core.utils.custom;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DelayImageView extends AppCompatImageView {
    @Nullable
    private Function1<Boolean, Unit> onToggle;
    private long delayMillis;
    private long lastToggleAt;

    public DelayImageView(Context context) {
        this(context, null);
    }

    public DelayImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnToggleListener(long delayMillis, @Nullable Function1<Boolean, Unit> listener) {
        this.delayMillis = delayMillis;
        this.onToggle = listener;
        setClickable(listener != null);
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (onToggle == null) return handled;
        long now = SystemClock.elapsedRealtime();
        if (lastToggleAt != 0 && now - lastToggleAt < delayMillis) return handled;
        lastToggleAt = now;
        setActivated(!isActivated());
        onToggle.invoke(isActivated());
        return true;
    }
}
