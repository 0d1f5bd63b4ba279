/*
 * Exposes a checkbox, its title text and a divider view for one row layout. A subclass maps them
 * and passes them in.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckboxBinding extends ViewDataBinding {
    /**
     * It is assigned 0 in the static block rather than inline, so Java does not treat it as a
     * compile-time constant to inline into other classes.
     */
    public static final int DEFAULT_VALUE;

    public final AppCompatCheckBox checkbox;

    public final AppCompatTextView textTitle;

    public final View divider;

    static {
        DEFAULT_VALUE = 0;
    }

    public CheckboxBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        AppCompatCheckBox checkbox,
        AppCompatTextView textTitle,
        View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.checkbox = checkbox;

        this.textTitle = textTitle;

        this.divider = divider;

    }

}
