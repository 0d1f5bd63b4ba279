/*
 * Abstract data binding holding two AppCompatTextView references, a title and a value, fixed at
 * construction once ViewDataBinding has received the binding component, root and observed-field
 * count.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    public final AppCompatTextView tvTitle;

    public final AppCompatTextView tvValue;

    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView tvTitle,
            AppCompatTextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }
}
