/*
 * Binds a chart card layout, with a title and a LineChart inside a CardView, to ChartBinding.
 * mapBindings fills three slots: the card at 0, the title at 1 and the chart at 2. All three are
 * passed to the superclass, so this class keeps no root field of its own. A dirty flag under the
 * instance lock records whether a rebind is pending.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.jalrolix.VTHome.R;

public class ChartBindingImpl extends ChartBinding {

    // Maps each view id to its index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tvChartTitle, 1);
        viewIdMap.put(R.id.chart, 2);
    }

    public long dirtyFlags = -1L;

    public ChartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The three slots are the root card plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LineChart) bindings[2]
                , (CardView) bindings[0]
                , (AppCompatTextView) bindings[1]);
        // This class reaches the root card only through the inherited clChart field. Its tag is
        // cleared there before the binding is stored on root under the dataBinding key.
        this.clChart.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
