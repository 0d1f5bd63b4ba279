/*
 * Declares a binding over a row with a text view and viewLine, keeping only the RelativeLayout as
 * rootLayout for callers that need the row container.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeLayoutBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    public RelativeLayoutBinding(Object bindingComponent, View root, int i,
                                 RelativeLayout rootLayout,
                                 TextView textView,
                                 View viewLine) {
        super(bindingComponent, root, i);
        this.rootLayout = rootLayout;
    }

}
