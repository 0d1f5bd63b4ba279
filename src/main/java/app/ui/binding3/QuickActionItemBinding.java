/*
 * Abstract data binding keeping a single AppCompatTextView as a final field, set by the
 * constructor after ViewDataBinding has the root and observed-field count.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class QuickActionItemBinding extends ViewDataBinding {

    public final AppCompatTextView tvText;

    public QuickActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvText = tvText;
    }

    // Inflates item_quick_action and returns the binding the mapper builds for it.
    public static QuickActionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.jalrolix.VTHome.R.layout.item_quick_action, root,
                attachToRoot, null);
    }
}
