/*
 * Base binding whose constructor accepts the encrypted button view but stores no field for it.
 * Only the component, root and local field count reach ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EncryptedBaseBinding extends ViewDataBinding {

    public EncryptedBaseBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount
            , TextView btnEncrypted
    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
