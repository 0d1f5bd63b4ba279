/*
 * The screens' header bar: a FrameLayout holding layout_app_toolbar (back image on the left, title,
 * right text and image). A tap on the left image runs the left listener, a tap on the right text
 * or image the right listener; the screens set the title, the right text and which sides show.
 * A screen's layout may give the title (toolbarTitle) and says what its right control does
 * (toolbarRightImage with toolbarRightText: an image kind with its word under it; toolbarRightText
 * alone: a word as the right text); the control shows once the screen sets a right listener,
 * unless the screen's own right text stands there or the screen hid it.
 */
package com.jalrolix.vht.core.utils.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalrolix.VTHome.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ui.binding.RightActionBaseBinding;

public class AppToolbar extends FrameLayout {
    private final RightActionBaseBinding binding;
    /** The right image's word, under it. */
    private final TextView rightLabel;
    /** Whether the layout gave the right control an image. */
    private final boolean rightImage;
    /** Set once the screen hides the right control, so that setting a listener doesn't show it. */
    private boolean rightHidden;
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
        rightLabel = findViewById(R.id.tvRightLabel);
        TypedArray given = context.obtainStyledAttributes(attrs, R.styleable.AppToolbar, defStyleAttr, 0);
        Drawable image = given.getDrawable(R.styleable.AppToolbar_toolbarRightImage);
        CharSequence word = given.getText(R.styleable.AppToolbar_toolbarRightText);
        binding.tvTitle.setText(given.getText(R.styleable.AppToolbar_toolbarTitle));
        given.recycle();
        rightImage = image != null;
        if (rightImage) {
            binding.ivRight.setImageDrawable(image);
            binding.ivRight.setContentDescription(word);
            rightLabel.setText(word);
        } else {
            binding.tvRight.setText(word);
        }
        binding.ivLeft.setOnClickListener(v -> {
            if (onLeftClickListener != null) onLeftClickListener.invoke();
        });
        View.OnClickListener right = v -> {
            if (onRightClickListener != null) onRightClickListener.invoke();
        };
        binding.ivRight.setOnClickListener(right);
        binding.tvRight.setOnClickListener(right);
        rightLabel.setOnClickListener(right);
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
        if (!rightHidden) showRight(onClick != null);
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
        rightHidden = false;
        binding.tvRight.setVisibility(View.VISIBLE);
        binding.ivRight.setVisibility(View.GONE);
        rightLabel.setVisibility(View.GONE);
    }

    /** Shows or hides (GONE) the right-hand control. */
    public void showRightButton(boolean show) {
        rightHidden = !show;
        showRight(show);
    }

    /** The right text where one is set (the screen's or the layout's word), else the layout's image with its word. */
    private void showRight(boolean show) {
        boolean text = binding.tvRight.length() > 0;
        binding.tvRight.setVisibility(show && text ? View.VISIBLE : View.GONE);
        binding.ivRight.setVisibility(show && !text && rightImage ? View.VISIBLE : View.GONE);
        rightLabel.setVisibility(binding.ivRight.getVisibility());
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
