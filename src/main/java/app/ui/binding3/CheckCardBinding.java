/*
 * Abstract ViewDataBinding subclass with no fields of its own. Its constructor passes only the
 * binding component, root and observed field count up to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CheckCardBinding extends ViewDataBinding {


    public CheckCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatCheckBox checkBox,
        androidx.cardview.widget.CardView cardView,
        androidx.appcompat.widget.AppCompatImageView imageView,
        android.widget.RelativeLayout root,
        androidx.appcompat.widget.AppCompatTextView textView,
        androidx.appcompat.widget.AppCompatTextView textView2,
        androidx.appcompat.widget.AppCompatTextView textView3
    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
