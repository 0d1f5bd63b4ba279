/*
 * Holds a page margin, fixed at construction, for a ViewPager2.PageTransformer: each page is
 * shifted toward the current one by that margin per page of distance, so the neighbouring pages
 * show at its sides.
 */
package app.home.adapter;

import androidx.viewpager2.widget.ViewPager2;

public final class PageMarginTransformer implements ViewPager2.PageTransformer {
    public final float pageMargin;

    public PageMarginTransformer(float pageMargin) {
        this.pageMargin = pageMargin;
    }

    @Override
    public void transformPage(android.view.View page, float position) {
        // position is the page's distance from the current page: 0 for it, -1 left, 1 right.
        page.setTranslationX(-pageMargin * position);
    }
}
