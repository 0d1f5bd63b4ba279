/*
 * Abstract binding base for a selectable list item with a checkbox, a container, a title and a
 * divider. It stores each view in a final field for subclasses such as TimeFormatItemBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbSelect;
    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final View viewDivider;

    public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox cbSelect
        , android.widget.RelativeLayout rlContainer
        , android.widget.TextView tvTitle
        , android.view.View viewDivider
    ) {
        // Parameters are assigned one-to-one. A subclass may pass its root as rlContainer, as
        // TimeFormatItemBinding does with slot 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelect = cbSelect;
        this.rlContainer = rlContainer;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }
}
