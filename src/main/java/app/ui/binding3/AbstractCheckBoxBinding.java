/*
 * Holds a check box, a text view and a divider view taken from the constructor, dropping the row
 * layout and the itemHome_name text.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCheckBoxBinding extends ViewDataBinding {
    /**
     * Assigned 0 in the static block rather than at the declaration, so it is not a compile-time
     * constant and other classes read it at run time instead of inlining it.
     */
    public static final int INITIAL_VALUE;
    public final AppCompatCheckBox checkBox;
    public final TextView textView;
    public final View dividerView;

    static {
        INITIAL_VALUE = 0;
    }

    public AbstractCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox itemCheckboxChooseHome, LinearLayout itemHomeLayout,
            TextView itemHome_name, TextView itemHome_tv, View viewDivive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = itemCheckboxChooseHome;
        // textView receives itemHome_tv, not itemHome_name.
        this.textView = itemHome_tv;
        this.dividerView = viewDivive;
    }
}
