/*
 * Holds the toolbar and the email, name and phone inputs of an edit form for a layout binding
 * subclass. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then stores the four views.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class EditFormBinding extends ViewDataBinding {

    public final AppToolbar toolbar;
    public final AppCompatEditText emailInput;
    public final AppCompatEditText nameInput;
    public final AppCompatEditText phoneInput;

    /**
     * The three inputs share one type, so argument order alone decides which field gets which
     * view.
     */
    public EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount

            , AppCompatEditText emailInput

            , AppCompatEditText nameInput

            , AppCompatEditText phoneInput

            , AppToolbar toolbar

    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.toolbar   = toolbar;
    }

}
