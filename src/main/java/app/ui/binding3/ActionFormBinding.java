/*
 * Base binding for a form with a toolbar, a name field, a checkbox and a done button. The
 * constructor forwards the component, root and local field count to ViewDataBinding, then assigns
 * the four controls.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionFormBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton btnDone;
    public final android.widget.CheckBox checkBox;
    public final com.jalrolix.vht.core.utils.custom.AppToolbar toolbar;
    public final androidx.appcompat.widget.AppCompatEditText edtName;

/**
 * Parameters are positional, and divider sits between checkBox and toolbar, so a subclass must
 * pass views in exactly this sequence.
 */
public ActionFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnDone
        , android.widget.CheckBox checkBox
        , android.view.View divider
        , com.jalrolix.vht.core.utils.custom.AppToolbar toolbar
        , androidx.appcompat.widget.AppCompatEditText edtName
        , android.widget.TextView tvSub
        , android.widget.TextView tvTitle
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.checkBox = checkBox;
        this.toolbar = toolbar;
        this.edtName = edtName;
    }

}
