/*
 * Abstract base binding holding a title text view, a content ConstraintLayout and an AppToolbar
 * for a screen layout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class ToolbarTextBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ConstraintLayout contentLayout;
    public final AppToolbar toolbar;

    /**
     * Each stored view comes from the argument of the matching role; the superclass receives only
     * the component, root and field count.
     */
    public ToolbarTextBinding(Object bindingComponent, View root, int localFieldCount,
                                 TextView titleText, ConstraintLayout contentLayout,
                                 AppToolbar toolbar, TextView rightText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }
}
