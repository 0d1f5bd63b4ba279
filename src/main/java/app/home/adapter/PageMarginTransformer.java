/*
 * Holds a page margin, fixed at construction, for a ViewPager2.g.
 */
package app.home.adapter;

import androidx.viewpager2.widget.ViewPager2;

public final class PageMarginTransformer implements ViewPager2.g {
    public final float pageMargin;

    public PageMarginTransformer(float pageMargin) {
        this.pageMargin = pageMargin;
    }
}
