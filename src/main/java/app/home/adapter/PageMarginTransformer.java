/*
 * Holds a page margin, fixed at construction, for a ViewPager2.PageTransformer.
 */
package app.home.adapter;

import androidx.viewpager2.widget.ViewPager2;

public final class PageMarginTransformer implements ViewPager2.PageTransformer {
    public final float pageMargin;

    public PageMarginTransformer(float pageMargin) {
        this.pageMargin = pageMargin;
    }
}
