/*
 * Abstract base binding for a checkable list row: a check box, a title text, a divider view and a
 * RelativeLayout root, all exposed as public final fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class CheckItemListBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final AppCompatCheckBox checkBox;
    public final View dividerView;
    public final TextView titleText;

    /**
     * Expects views in the order check box, root layout, title, then two plain views, and stores
     * the final one as dividerView.
     */
    public CheckItemListBinding(Object bindingComponent, View root, int localFieldCount,
                               AppCompatCheckBox checkBox, RelativeLayout rootLayout,
                               TextView titleText, View view, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }

    public static final int DEFAULT_VALUE = 0;

    // Inflates item_list_room_home_page and returns the binding the mapper builds for it.
    public static CheckItemListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.jalrolix.VTHome.R.layout.item_list_room_home_page, root,
                attachToRoot, null);
    }
}
