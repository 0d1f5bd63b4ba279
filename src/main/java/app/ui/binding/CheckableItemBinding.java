/*
 * Abstract binding base for a checkbox list row. Of the checkbox, row layout, name text and
 * divider it receives, only the RelativeLayout row is kept, as rootLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    public CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox cbCheck, RelativeLayout layout, TextView tvName, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = layout;
    }

}
