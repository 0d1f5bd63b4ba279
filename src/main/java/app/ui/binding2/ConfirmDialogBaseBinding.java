/*
 * Acts as the base binding for a confirmation dialog with an image, a name, a description and
 * accept and cancel buttons. The constructor stores each view under a readable field name.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBaseBinding extends ViewDataBinding {

    /**
     * The accept button is an AppCompatTextView taken from btnAccept, not a Button.
     */
    public final AppCompatTextView acceptButton;

    /**
     * Taken from btnCancel; it is also a text view.
     */
    public final AppCompatTextView cancelButton;

    public final AppCompatImageView imageView;

    public final AppCompatTextView descriptionText;

    public final AppCompatTextView nameText;

    public ConfirmDialogBaseBinding(Object _bindingComponent,
                                         View _root,
                                         int _localFieldCount,
                                         AppCompatTextView btnAccept,
                                         AppCompatTextView btnCancel,
                                         AppCompatImageView imv,
                                         AppCompatTextView tvDescription,
                                         AppCompatTextView tvName) {
        // ViewDataBinding is set up first, and then the five final fields are assigned once each.
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = btnAccept;
        this.cancelButton = btnCancel;
        this.imageView = imv;
        this.descriptionText = tvDescription;
        this.nameText = tvName;
    }

}
