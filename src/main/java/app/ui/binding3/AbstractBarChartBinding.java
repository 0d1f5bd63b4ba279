/*
 * Holds the horizontal bar chart and toolbar of its layout as public final fields, assigned once
 * from views a subclass supplies, so callers configure the chart through chart and the header
 * through toolbar.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class AbstractBarChartBinding extends ViewDataBinding {
    public final HorizontalBarChart chart;
    public final AppToolbar toolbar;

    public AbstractBarChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HorizontalBarChart chart, AppToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.toolbar = toolbar;
    }
}
