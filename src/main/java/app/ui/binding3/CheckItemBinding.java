/*
 * Abstract base binding for a list row with a check box, a title text, a divider and a
 * RelativeLayout root, stored as public final fields for adapters to read.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class CheckItemBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkBox;
    public final View dividerView;
    public final RelativeLayout rootLayout;
    public final TextView titleText;

    /**
     * Takes views in the order check box, root layout, title, then two plain views, the last of
     * which becomes dividerView.
     */
    public CheckItemBinding(Object bindingComponent, View root, int localFieldCount,
                               AppCompatCheckBox checkBox, RelativeLayout rootLayout,
                               TextView titleText, View view, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }

    public static final int DEFAULT_VALUE = 0;
}
