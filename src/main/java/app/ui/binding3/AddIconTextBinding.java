/*
 * Abstract binding that keeps one label TextView as a public final field, set after
 * ViewDataBinding receives the component, root and observed field count.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AddIconTextBinding extends ViewDataBinding {

    public final android.widget.TextView mLabelView;

    public AddIconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView extraImage,
        android.widget.TextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.mLabelView = labelView;
    }
}
