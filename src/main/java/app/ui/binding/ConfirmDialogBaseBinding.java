/*
 * Holds the three views of a confirm dialog, a message and two buttons, as final fields that
 * subclasses fill once through this constructor after the base class is set up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBaseBinding extends ViewDataBinding {

    public final AppCompatButton cancelButton;
    public final AppCompatButton saveButton;
    public final TextView messageText;

    public ConfirmDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton cancelButton, AppCompatButton saveButton, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.messageText = messageText;
    }


}
