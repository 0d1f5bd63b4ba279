/*
 * Holds the views of an input dialog, namely a text field, an error text and two action texts
 * inside a root layout, for a subclass that locates them.
 */
package app.camera.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InputDialogBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatTextView btnCancel;


    public final AppCompatTextView btnOK;


    public final ConstraintLayout rootLayout;


    public final AppCompatEditText edtInput;


    public final AppCompatTextView tvError;

    static {
        // Set to 0 once, when the class is initialized.
        DEFAULT_VALUE = 0;
    }

    /**
     * Forwards the component, root and observed-field count to ViewDataBinding, then stores
     * btnCancel, btnOK, rootLayout, edtInput and tvError in the matching final fields.
     */
    public InputDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount
, View v1, AppCompatTextView btnCancel, AppCompatTextView btnOK, ConstraintLayout rootLayout, AppCompatEditText edtInput, AppCompatTextView tvError, AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOK = btnOK;
        this.rootLayout = rootLayout;
        this.edtInput = edtInput;
        this.tvError = tvError;
    }


}
