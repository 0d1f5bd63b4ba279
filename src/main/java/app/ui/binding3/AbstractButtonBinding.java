/*
 * Base binding for a screen with a save button, an options icon, a toolbar and header texts; its
 * constructor forwards only the binding component, root view and local field count to
 * ViewDataBinding and stores none of the views as fields.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class AbstractButtonBinding extends ViewDataBinding {


    public AbstractButtonBinding(final Object bindingComponent, final View view, final int localFieldCount, final AppCompatButton saveButton, final AppCompatImageView optionsIcon, final AppToolbar toolbar, final AppCompatTextView header, final AppCompatTextView avatarText, final AppCompatTextView avatarPlus) {
        super(bindingComponent, view, localFieldCount);

    }
}
