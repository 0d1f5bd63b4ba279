/*
 * The screens' header bar: a FrameLayout holding layout_app_toolbar (back image on the left, title,
 * right text and image). A tap on the left image runs the left listener, a tap on the right text
 * or image the right listener; the screens set the title, the right text and which sides show.
 * The right image shows once a screen sets a right listener, unless the right text stands there.
 */
package com.jalrolix.vht.core.utils.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalrolix.VTHome.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ui.binding.RightActionBaseBinding;

public class AppToolbar extends FrameLayout {
    private final RightActionBaseBinding binding;
    @Nullable
    private Function0<Unit> onLeftClickListener;
    @Nullable
    private Function0<Unit> onRightClickListener;

    public AppToolbar(Context context) {
        this(context, null);
    }

    public AppToolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_app_toolbar, this, true);
        binding.ivLeft.setOnClickListener(v -> {
            if (onLeftClickListener != null) onLeftClickListener.invoke();
        });
        View.OnClickListener right = v -> {
            if (onRightClickListener != null) onRightClickListener.invoke();
        };
        binding.ivRight.setOnClickListener(right);
        binding.tvRight.setOnClickListener(right);
    }

    public RightActionBaseBinding getBinding() {
        return binding;
    }

    @Nullable
    public Function0<Unit> getOnLeftClickListener() {
        return onLeftClickListener;
    }

    public void setOnLeftClickListener(@Nullable Function0<Unit> onClick) {
        onLeftClickListener = onClick;
    }

    @Nullable
    public Function0<Unit> getOnRightClickListener() {
        return onRightClickListener;
    }

    public void setOnRightClickListener(@Nullable Function0<Unit> onClick) {
        onRightClickListener = onClick;
        boolean textShown = binding.tvRight.getVisibility() == View.VISIBLE;
        binding.ivRight.setVisibility(onClick != null && !textShown ? View.VISIBLE : View.GONE);
    }

    public String getStringTitle() {
        return binding.tvTitle.getText().toString();
    }

    public void setStringTitle(@Nullable String title) {
        binding.tvTitle.setText(title);
    }

    public String getTitle() {
        return getStringTitle();
    }

    public void setTitle(@Nullable String title) {
        setStringTitle(title);
    }

    /** Sets the right-hand text and shows it. */
    public void setStringRight(@Nullable String text) {
        binding.tvRight.setText(text);
        binding.tvRight.setVisibility(View.VISIBLE);
        binding.ivRight.setVisibility(View.GONE);
    }

    /** Shows or hides (GONE) the right-hand text and image together. */
    public void showRightButton(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        binding.tvRight.setVisibility(visibility);
        binding.ivRight.setVisibility(visibility);
    }

    /** The right-hand image, e.g. as the anchor of a menu shown under it. */
    public View getButtonRight() {
        return binding.ivRight;
    }

    public void setLeftVisible(boolean visible) {
        binding.ivLeft.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setShowBackButton(boolean show) {
        setLeftVisible(show);
    }
}
