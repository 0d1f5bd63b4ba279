/*
 * Holds a line chart, its card container and a title label as final fields. They are stored
 * after the constructor hands the component, root and field count to ViewDataBinding, so they are
 * fixed for the life of the binding.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

public abstract class ChartBinding extends ViewDataBinding {

    public final LineChart chart;

    public final CardView clChart;

    public final AppCompatTextView titleText;

    public ChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LineChart chart, CardView clChart, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.clChart = clChart;
        this.titleText = titleText;
    }

    // Inflates item_chart and returns the binding the mapper builds for it.
    public static ChartBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.jalrolix.VTHome.R.layout.item_chart, root,
                attachToRoot, null);
    }
}
