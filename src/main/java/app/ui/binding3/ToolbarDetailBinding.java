/*
 * Abstract base binding for a detail screen. It stores a title text view, left and right
 * RelativeLayout areas and an AppToolbar in public final fields that callers read after
 * construction.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class ToolbarDetailBinding extends ViewDataBinding {

    public final TextView titleText;
    public final RelativeLayout leftLayout;
    public final RelativeLayout rightLayout;
    public final AppToolbar toolbar;

    /**
     * Forwards the component, root and field count to ViewDataBinding before assigning the views.
     */
    public ToolbarDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                   TextView titleText, RelativeLayout leftLayout,
                                   RelativeLayout rightLayout, AppToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.toolbar = toolbar;
    }
}
