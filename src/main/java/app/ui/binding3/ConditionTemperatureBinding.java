/*
 * Abstract data binding holding two RecyclerViews, a ConditionTemperatureView and a toolbar as
 * final fields. A subclass maps these from its inflated layout and passes them to the constructor.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.main.utils.ConditionTemperatureView;

public abstract class ConditionTemperatureBinding extends ViewDataBinding {

    public final RecyclerView rvAction;

    public final RecyclerView rvCondition;

    public final ConditionTemperatureView conditionTemperature;

    public final AppToolbar toolbar;

    public ConditionTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvAction,
            RecyclerView rvCondition,
            ConditionTemperatureView conditionTemperature,
            AppToolbar toolbar) {
        // Java requires the super call first, so ViewDataBinding receives the binding component,
        // root and count of observed local fields before the four references are fixed.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAction = rvAction;
        this.rvCondition = rvCondition;
        this.conditionTemperature = conditionTemperature;
        this.toolbar = toolbar;
    }
}
