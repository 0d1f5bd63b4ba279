/*
 * Holds a simple input form for a subclass: a title text, an action text, a text field and the
 * root layout.
 */
package app.camera.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleInputBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatTextView titleText;


    public final AppCompatTextView actionText;


    public final ConstraintLayout rootLayout;


    public final AppCompatEditText edtTitle;

    static {
        // Set to 0 once, when the class is initialized.
        DEFAULT_VALUE = 0;
    }

    /**
     * Forwards the component, root and observed-field count to ViewDataBinding, then stores
     * titleText, actionText, rootLayout and edtTitle. The first two are both AppCompatTextView, so
     * swapping them at the call site would still compile.
     */
    public SimpleInputBindingBase(Object _bindingComponent, View _root, int _localFieldCount
, AppCompatTextView titleText, AppCompatTextView actionText, ConstraintLayout rootLayout, AppCompatEditText edtTitle, TextView errorText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.actionText = actionText;
        this.rootLayout = rootLayout;
        this.edtTitle = edtTitle;
    }


}
