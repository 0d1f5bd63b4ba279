/*
 * Abstract data binding keeping a single AppCompatTextView as a final field, set by the
 * constructor after ViewDataBinding has the root and observed-field count.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding2 extends ViewDataBinding {

    public final AppCompatTextView tvText;

    public TextItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvText = tvText;
    }
}
