/*
 * Abstract data binding for a checkbox, a name label and a View used as a divider. These are
 * stored in final fields once ViewDataBinding has the binding component, root and observed-field
 * count.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxItemBinding extends ViewDataBinding {

    public final AppCompatCheckBox cbSelect;

    public final AppCompatTextView tvName;

    public final View viewDivider;

    public CheckBoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox cbSelect,
            AppCompatTextView tvName,
            View viewDivider,
            View viewDividerTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelect = cbSelect;
        this.tvName = tvName;
        this.viewDivider = viewDivider;
    }

    public static final int DEFAULT_VALUE = 0;

    // Inflates item_day_of_week and returns the binding the mapper builds for it.
    public static CheckBoxItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.jalrolix.VTHome.R.layout.item_day_of_week, root,
                attachToRoot, null);
    }
}
