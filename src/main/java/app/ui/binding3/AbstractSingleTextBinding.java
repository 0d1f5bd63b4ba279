/*
 * Exposes one text view, titleText, set once from textViewTitle after ViewDataBinding has received
 * the component, root view and observable field count.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSingleTextBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public AbstractSingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = textViewTitle;
    }
}
