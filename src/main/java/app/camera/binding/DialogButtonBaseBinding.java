/*
 * Abstract binding that keeps a dialog's button, icon and title views as final fields.
 * ConfirmDialogBinding casts these views from its mapped array and passes them in parameter order:
 * button, icon, title.
 */
package app.camera.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonBaseBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    public final AppCompatButton button;

    public final AppCompatImageView icon;

    public final AppCompatTextView title;

    public DialogButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton button
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.appcompat.widget.AppCompatTextView title
        ) {
        // The local field count is forwarded unchanged; ConfirmDialogBinding passes 0 because it
        // observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.icon = icon;
        this.title = title;
    }

}
