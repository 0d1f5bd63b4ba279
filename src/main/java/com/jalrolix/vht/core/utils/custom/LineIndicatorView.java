/*
 * A row of short lines under a ViewPager2, one per page; the line of the page on show is marked
 * selected. attachViewPager makes one line per page of the pager's adapter; the pager's page
 * callback (IndicatorPageChangeListener) calls selectIndicator and, when indicatorAnimation is set,
 * plays that animation on the selected line.
 */
package com.jalrolix.vht.core.utils.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class LineIndicatorView extends LinearLayout {
    public final List<View> indicators = new ArrayList<>();
    @Nullable
    public ViewPager2 viewPager;
    /** Animation resource played on a newly selected line while indicatorAnimation is nonzero. */
    public int indicatorAnimationRes;
    public int indicatorAnimation;
    /** With animateOnce, no line animates once hasAnimated is set, unless alwaysAnimate is. */
    public boolean animateOnce;
    public boolean alwaysAnimate;
    public boolean hasAnimated;
    public int selectedColor = Color.WHITE;
    public int unselectedColor = 0x66FFFFFF;

    public LineIndicatorView(Context context) {
        this(context, null);
    }

    public LineIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Makes one line per page of the pager's adapter (none while it has no adapter) and marks the
     * current page.
     */
    public void attachViewPager(ViewPager2 pager) {
        viewPager = pager;
        removeAllViews();
        indicators.clear();
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < count; i++) {
            View line = new View(getContext());
            LayoutParams lp = new LayoutParams((int) (16 * density), (int) (3 * density));
            lp.setMargins((int) (2 * density), 0, (int) (2 * density), 0);
            line.setBackground(new GradientDrawable());
            addView(line, lp);
            indicators.add(line);
        }
        if (count > 0) selectIndicator(pager.getCurrentItem());
    }

    public void selectIndicator(int position) {
        for (int i = 0; i < indicators.size(); i++) {
            View line = indicators.get(i);
            line.setSelected(i == position);
            ((GradientDrawable) line.getBackground()).setColor(i == position ? selectedColor : unselectedColor);
        }
    }
}
