/*
 * Abstract binding base for a dialog with a close image, a library button and a message text; it
 * hands the component, the root and the local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {

    public DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnClose
        , androidx.appcompat.widget.AppCompatButton btnLibrary
        , android.widget.TextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
