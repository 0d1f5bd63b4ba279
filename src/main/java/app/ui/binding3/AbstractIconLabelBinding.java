/*
 * Keeps an image view and a text view, passed in by a subclass, as the final fields iconImage and
 * labelText; apart from handing the first three arguments to ViewDataBinding the class does
 * nothing else.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconLabelBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final AppCompatTextView labelText;

    public AbstractIconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView iv, AppCompatTextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iv;
        this.labelText = tv;
    }
}
