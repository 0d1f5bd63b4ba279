/*
 * Exposes a CustomLinearLayout container and two text views, first and second, taken from the
 * views a subclass maps. The root and field count pass to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.utils.CustomLinearLayout;

public abstract class CustomLayoutBinding extends ViewDataBinding {
    public final CustomLinearLayout customLayout;

    public final AppCompatTextView textFirst;

    public final AppCompatTextView textSecond;

    /**
     * textFirst and textSecond share a type, so swapping them compiles but labels the wrong view.
     */
    public CustomLayoutBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        CustomLinearLayout customLayout,
        AppCompatTextView textFirst,
        AppCompatTextView textSecond,
        View linearLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.customLayout = customLayout;

        this.textFirst = textFirst;

        this.textSecond = textSecond;
    }
}
